/*
 * Draws a row of page dots in a strip reserved below the items of a RecyclerView. getItemOffsets
 * adds bottomOffset under every item. onDrawOver paints one grey dot per adapter item across the
 * width, then a selectedColor dot over the one for the first visible position. Sizes are dp values
 * multiplied by the system display density. onDrawOver needs an adapter set, and a
 * LinearLayoutManager for the highlight.
 */
package app.util.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read from Resources.getSystem(), so it is the system display's density, taken once when the
     * class loads.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    private final int bottomOffset = (int) (12 * density);

    private final int selectedColor = 0xff009bff;
    private final int unselectedColor = 0xffccd6dd;
    private final float dotSize = 4 * density;
    /**
     * 16 dp between dots; with the 4 dp dot, the step from one dot to the next is 20 dp.
     */
    private final float dotSpacing = 4 * density * 4;
    private final float strokeWidth = 4 * density;

    private final Paint paint;
    private final Interpolator interpolator;

    public PageIndicatorDecoration() {
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        // Circles are stroked, not filled. With a stroke as wide as dotSize around a radius of
        // dotSize/2, each circle covers from its centre out to dotSize, so it shows as a solid
        // disc twice dotSize across.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    private void drawHighlightDot(Canvas c, float dotCenterX, float dotCenterY, int highlightPosition, float progress) {
        paint.setColor(selectedColor);
        // Moves right by one dot step per position, so the highlight lands on the grey dot drawn
        // for highlightPosition.
        dotCenterX = dotCenterX + highlightPosition * (dotSize + dotSpacing);
        Logger.log("PagerDecoration", "highlightPosition : " + highlightPosition);
        c.drawCircle(dotCenterX, dotCenterY, dotSize / 2, paint);
    }

    private void drawDots(Canvas c, float dotCenterX, float dotCenterY, int itemCount) {
        paint.setColor(unselectedColor);
        float totalWidth = dotCenterX;

        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(totalWidth, dotCenterY, dotSize / 2, paint);
            totalWidth += dotSize + dotSpacing;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = bottomOffset;
        RecyclerView.LayoutManager m = parent.getLayoutManager();
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams)view.getLayoutParams();
        int position = p.getAbsoluteAdapterPosition();
        int itemCount = m.getItemCount();

        if (position != RecyclerView.NO_POSITION &&
                itemCount != 0 && position > 0 && position < itemCount - 1) {
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float dotAreaSizeWidth = dotSize * itemCount + Math.max(0, itemCount - 1) * dotSpacing;
        // With density 1 and 3 items the area is 4*3 + 2*16 = 44 px; a 300 px wide list gives 128,
        // where the first dot is drawn.
        float dotCenterX = (parent.getWidth() - dotAreaSizeWidth) / 2f;
        // Middle of the bottomOffset strip: with density 2, bottomOffset is 24, so a 500 px tall
        // list puts the dots at y = 488.
        float dotCenterY = parent.getHeight() - bottomOffset / 2f;

        // 정지된 형태로 보일 dot 그의더
        drawDots(c, dotCenterX, dotCenterY, itemCount);

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (linearLayoutManager == null)
            return;

        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View v = linearLayoutManager.findViewByPosition(firstPosition);
        int left = v.getLeft();
        int width = v.getWidth();
        v.getRight();
        // Fraction of the first visible item scrolled off the left edge: left -150 and width 600
        // give 0.25.
        float progress = (-left) / (float)width;
        drawHighlightDot(c, dotCenterX, dotCenterY, firstPosition, interpolator.getInterpolation(progress));
    }
}
