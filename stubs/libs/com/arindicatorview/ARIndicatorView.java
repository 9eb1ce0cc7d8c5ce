package com.arindicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the ARIndicatorView library (com.arindicatorview), which isn't served: a row of dots,
 * one per item of the attached list, the first visible item's dot drawn darker.
 */
public class ARIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private int selected;

    public ARIndicatorView(Context context) {
        super(context);
    }

    /**
     * The attribute set goes only to View, so dot colours and sizes set in layout XML are ignored
     * and the dots stay grey and one view-height across, unlike the library, which reads its
     * indicator attributes.
     */
    public ARIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the list's scrolling; with snap, the list also stops on one item at a time. */
    public void attachTo(RecyclerView recyclerView, boolean snap) {
        this.recyclerView = recyclerView;
        if (snap) new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                if (list.getLayoutManager() instanceof LinearLayoutManager) {
                    int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION && first != selected) {
                        selected = first;
                        invalidate();
                    }
                }
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = recyclerView != null && recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
        if (count == 0 || getHeight() == 0) return;
        float radius = getHeight() / 2f, step = radius * 3;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++, x += step) {
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, radius, radius, paint);
        }
    }
}
