/*
 * The slides list is the only store of pages: the adapter reads it on every getItem and getCount,
 * so addSlide notifies the adapter after each add. updateButtons works out which of Next, Done and
 * Back to show from the current index and the slide count. It runs at the end of onCreate, after
 * each added slide and on every page change. Binding and adapter are created in onCreate, so
 * addSlide works only after super.onCreate has run.
 */
package com.priteza.pagination.appintro;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.priteza.databinding.IntroLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * An intro of slides the user pages through (intro_layout). Subclasses add the slides in onCreate
 * and answer Skip and Done. Next and back move one slide; on the last slide Next gives way to Done.
 */
public abstract class AppIntro extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private IntroLayoutBinding binding;
    private FragmentStatePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible slide reaches the resumed
        // state; the others stop at started.
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButtons();
            }
        });
        binding.skip.setOnClickListener(v -> onSkipPressed(currentSlide()));
        // Neither listener checks bounds, because ViewPager.setCurrentItem clamps the index; Back
        // on slide 0 asks for -1 and stays at 0.
        View.OnClickListener next = v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        View.OnClickListener back = v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        View.OnClickListener done = v -> onDonePressed(currentSlide());
        binding.next.setOnClickListener(next);
        // nextBtn and backBtn share these listeners, but updateButtons never changes their
        // visibility.
        binding.nextBtn.setOnClickListener(next);
        binding.back.setOnClickListener(back);
        binding.backBtn.setOnClickListener(back);
        binding.done.setOnClickListener(done);
        // With no slides yet, index 0 is at least -1, so Done shows and Next hides until addSlide
        // runs.
        updateButtons();
    }

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    /** Called when Skip is pressed; by default nothing happens. */
    public void onSkipPressed(Fragment currentFragment) {
    }

    /** Called when Done is pressed on the last slide; by default nothing happens. */
    public void onDonePressed(Fragment currentFragment) {
    }

    private Fragment currentSlide() {
        int position = binding.viewPager.getCurrentItem();
        // Returns null when there are no slides, so onSkipPressed and onDonePressed can receive
        // null.
        return position < slides.size() ? slides.get(position) : null;
    }

    private void updateButtons() {
        // With 3 slides, index 2 gives 2 >= 2 and shows Done; index 1 shows Next.
        boolean last = binding.viewPager.getCurrentItem() >= slides.size() - 1;
        binding.next.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.done.setVisibility(last ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE, so Back keeps its space in the layout on slide 0.
        binding.back.setVisibility(binding.viewPager.getCurrentItem() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
