package com.priteza.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test public void bindingInflatesItsLayoutFromRes() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        DefaultIndicatorBinding binding = DefaultIndicatorBinding.inflate(inflater);
        assertEquals(LinearLayout.class, binding.getRoot().getClass());
        assertEquals(LinearLayout.HORIZONTAL, binding.getRoot().getOrientation());
    }
}
