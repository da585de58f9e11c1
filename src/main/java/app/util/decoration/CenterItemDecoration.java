/*
 * Adds left space before the first item and right space after the last, so each can sit in the
 * middle of the screen. The space is half the display width minus half the item's layout width, so
 * it depends on items having a fixed pixel width. Items in between keep the offsets from super.
 */
package app.util.decoration;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CenterItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    public boolean centerEnabled = true;

    public CenterItemDecoration(Context context) {
        this.context = context;
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point pt = new Point();
        display.getSize(pt);
        return pt.x;
    }

    private void setOffset(Rect outRect, int offset, boolean isLeft) {
        if (isLeft) {
            outRect.left = offset;
        } else {
            outRect.right = offset;
        }
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Example: display 1080 px, item width 600 gives 540 - 300 = 240, and 240 + 600 + 240 =
        // 1080 centres the item. For MATCH_PARENT (-1) the integer half is 0, giving 540.
        int screenWidth = getScreenWidth();
        //보여지는 뷰와, 데코레이션 될 뷰와 사이즈가 다른 경우
        //첫번째 빈 뷰의 위치를 구해서 보정해주어야 함
        int extraWidth = (int) (screenWidth / 2f) - (view.getLayoutParams().width / 2);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        //맨 처음 뷰에 첫번째 빈 뷰의 위치를 구하여 셋팅해준다.
        if (parent.getChildAdapterPosition(view) == 0) {
            // A one-item list takes only this branch, so it gets left space and no right space.
            params.leftMargin = 0;
            setOffset(outRect, extraWidth, true);
            //마지막 아이템일 경우 마지막 빈 뷰의 위치를 구하여 셋팅해준다.
        } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            params.rightMargin = 0;
            setOffset(outRect, extraWidth, false);
        }
    }
}
