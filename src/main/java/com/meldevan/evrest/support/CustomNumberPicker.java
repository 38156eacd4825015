/*
 * Implements a vertical wheel picker on top of ScrollView. setItems pads the list with offset
 * blank rows at each end and fills an inner LinearLayout with one TextView per row, sizing the
 * picker to 2*offset+1 rows. Scrolling recolours the row nearest the middle. After a finger lift,
 * a Runnable polls scrollY until it stops, snaps to a row boundary and reports that row to the
 * OnWheelViewListener. Positions in all of these paths index the padded list.
 */
package com.meldevan.evrest.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CustomNumberPicker extends ScrollView {
    public static final String TAG = "CustomNumberPicker";
    /**
     * The caller's strings plus offset empty strings at each end.
     */
    List items;
    int offset = 1; // 偏移量（需要在最底部和最顶部显示的条目数）
    /**
     * Index into the padded items list of the middle row; subtracting offset gives the caller's
     * index.
     */
    int currentPosition = 1; // 选中的条目
    int lastScrollY;
    int[] dividerPositions;
    int scrollDelay = 50;
    /**
     * Set once, from the first row created; the snap and colour arithmetic divide by it, so
     * setItems must run before any scroll handling.
     */
    int itemHeight = 0;
    int viewWidth;
    private Context context;
    private LinearLayout itemContainer;
    private OnWheelViewListener onWheelViewListener;
    private int scrollDirection = -1;
    int visibleItemCount;
    Paint dividerPaint;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The first call also fixes itemHeight and resizes the container and this view to
     * visibleItemCount rows, which is why refreshViews sets that count before creating views.
     */
    private TextView createItemView(String str) {
        TextView textView = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        textView.setText(str);
        textView.setMaxLines(3);
        textView.setGravity(Gravity.CENTER);
        int padding = dpToPx(15);
        textView.setPadding(padding, padding, padding, padding);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/NunitoSans-Regular.ttf");
        textView.setTypeface(type);
        if (itemHeight == 0) {
            // Example: a measured height of 44 px gives itemHeight 48, and with offset 1 the
            // picker becomes 3 × 48 = 144 px tall.
            itemHeight = measureHeight(textView) + 4;
            Log.d(TAG, "itemHeight: " + itemHeight);
            itemContainer.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, itemHeight * this.visibleItemCount));
            // The cast assumes the parent gave this view LinearLayout.LayoutParams; the width is
            // kept and only the height replaced.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
            setLayoutParams(new LinearLayout.LayoutParams(lp.width, itemHeight * this.visibleItemCount));
        }
        return textView;
    }


    private int dpToPx(float f) {
        // Adding 0.5 before truncating rounds to nearest: 15 dp at density 1.5 gives 22.5 + 0.5 =
        // 23 px.
        return (int) ((context.getResources().getDisplayMetrics().density * f) + 0.5f);
    }

    private int measureHeight(View view) {
        // The width is unconstrained and the height capped by a very large AT_MOST bound, so the
        // row reports its natural height before layout.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }

    private void init(Context context) {
        this.context = context;
        Log.d(TAG, "parent: " + getParent());
        setVerticalScrollBarEnabled(false);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        addView(itemContainer);
        // While scrollY still differs from the last sample, it resamples and reposts itself; once
        // two samples match, it snaps to the nearest row.
        scrollChecker = new Runnable() {
            public void run() {
                final int currentY = getScrollY();
                CustomNumberPicker picker = CustomNumberPicker.this;
                int nY = currentY;
                // Example with itemHeight 48 and offset 1: lastScrollY 130 gives remainder 34 and
                // divided 2, and since 34 > 24 it scrolls to 130 − 34 + 48 = 144 and selects 4;
                // lastScrollY 100 gives remainder 4, scrolls to 96 and selects 3.
                if (picker.lastScrollY - nY == 0) {
                    int numberHeight = CustomNumberPicker.this.itemHeight;
                    final int remainder = CustomNumberPicker.this.lastScrollY % numberHeight;
                    final int divided = CustomNumberPicker.this.lastScrollY / numberHeight;
                    if (remainder == 0) {
                        CustomNumberPicker.this.currentPosition = divided + CustomNumberPicker.this.offset;
                        CustomNumberPicker.this.notifySelected();
                    } else if (remainder > numberHeight / 2) {
                        CustomNumberPicker.this.post(new Runnable() {
                            public void run() {
                                CustomNumberPicker.this.smoothScrollTo(0, (CustomNumberPicker.this.lastScrollY - remainder) + CustomNumberPicker.this.itemHeight);
                                CustomNumberPicker.this.currentPosition = ((divided + CustomNumberPicker.this.offset) + 1);
                                CustomNumberPicker.this.notifySelected();
                            }
                        });
                    } else {
                        CustomNumberPicker.this.post(new Runnable() {
                            public void run() {
                                CustomNumberPicker.this.smoothScrollTo(0, CustomNumberPicker.this.lastScrollY - remainder);
                                CustomNumberPicker.this.currentPosition = (divided + CustomNumberPicker.this.offset);
                                CustomNumberPicker.this.notifySelected();
                            }
                        });
                    }
                } else {
                    CustomNumberPicker.this.lastScrollY = CustomNumberPicker.this.getScrollY();
                    CustomNumberPicker.this.postDelayed(CustomNumberPicker.this.scrollChecker, (long) CustomNumberPicker.this.scrollDelay);
                }
            }
        };
    }

    private void refreshViews() {
        // offset must be set before setItems because this count and the padding both use it;
        // offset 2 gives 5 rows.
        visibleItemCount = offset * 2 + 1;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // Appended to whatever the container already holds; clearViews removes the old rows.
            itemContainer.addView(createItemView((String) it.next()));
        }
        updateTextColors(0);
    }

    private List<String> getItems() {
        return items;
    }

    private int[] getDividerPositions() {
        // Cached on the first call, from itemHeight and offset at that moment: the top and bottom
        // edges of the middle row, e.g. 48 and 96 for itemHeight 48 and offset 1.
        if (dividerPositions == null) {
            dividerPositions = new int[2];
            dividerPositions[0] = itemHeight * offset;
            dividerPositions[1] = (offset + 1) * itemHeight;
        }
        return dividerPositions;
    }

    private void notifySelected() {
        if (onWheelViewListener != null) {
            // Passes the padded index and its string: with items ["", "a", "b", ""], choosing "a"
            // reports 1 and "a".
            onWheelViewListener.onChanged(currentPosition, (String) items.get(currentPosition));
        }
    }

    /**
     * Uses the same rounding as the snap: scrollY 130 with itemHeight 48 and offset 1 highlights
     * child 4, and all others turn grey.
     */
    private void updateTextColors(int i) {
        int from = i / itemHeight;
        int start = -1;
        int from2 = from + offset + 0;
        if (i % itemHeight == 0) {
            start = i / itemHeight + offset;
        } else if (i % itemHeight > itemHeight / 2) {
            start = i / itemHeight + offset + 1;
        } else {
            start = from2;
        }
        int count = itemContainer.getChildCount();
        int n = count;
        for (int position = 0; position < n; position++) {
            TextView itemView = (TextView) itemContainer.getChildAt(position);
            if (itemView == null) {
                return;
            }
            if (start == position) {
                itemView.setTextColor(Color.parseColor("#0A5664"));
            } else {
                itemView.setTextColor(Color.parseColor("#bbbbbb"));
            }
        }
    }

    public void fling(int velocityY) {
        // Cuts fling velocity to a third, so a 3000 px/s fling travels as if it were 1000 px/s.
        super.fling(velocityY / 3);
    }

    public int getOffset() {
        return offset;
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return onWheelViewListener;
    }

    public int getSeletedIndex() {
        return currentPosition - offset;
    }

    public String getSeletedItem() {
        return (String) items.get(currentPosition);
    }


    public void clearViews() {
        itemContainer.removeAllViews();
    }

    Runnable scrollChecker;

    public void startScrollCheck() {
        lastScrollY = getScrollY();
        postDelayed(scrollChecker, scrollDelay);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Recolours on every scroll step, including the snap animation, so the highlight follows
        // the wheel.
        updateTextColors(t);
        if (t > oldt) {
            this.scrollDirection = 1;
        } else {
            this.scrollDirection = 0;
        }
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: " + oldh);
        // set the view width.
        viewWidth = w;
        // The override below ignores its argument; this call rebuilds the divider background now
        // that the real width is known.
        setBackgroundDrawable(null);
    }


    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Polling starts on a finger lift; a fling still running then is covered because the
            // polling waits until scrollY stops changing.
            case MotionEvent.ACTION_UP:
                startScrollCheck();
                break;
        }
        return super.onTouchEvent(ev);
    }

    public ClickListener getOnClickListener() {
        return null;
    }

    public void setBackgroundDrawable(Drawable background) {
        // Until onSizeChanged supplies a width, the screen width is used, which requires the
        // context to be an Activity.
        if (viewWidth == 0) {
            viewWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
            Log.d(TAG, "viewWidth: " + viewWidth);
        }
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor("#004E5D"));
            dividerPaint.setStrokeWidth(dpToPx(1));
        }
        // The passed drawable is discarded; the background draws two lines over the middle
        // two-thirds of the width, e.g. x 100 to 500 on a 600 px view.
        super.setBackgroundDrawable(new Drawable() {
            public void draw(Canvas canvas) {
                canvas.drawLine((float) (viewWidth / 6), (float) getDividerPositions()[0], (float) ((viewWidth * 5) / 6), (float) getDividerPositions()[0], dividerPaint);
                canvas.drawLine((float) (viewWidth / 6), (float) getDividerPositions()[1], (float) ((viewWidth * 5) / 6), (float) getDividerPositions()[1], dividerPaint);
            }

            public void setAlpha(int alpha) {
            }

            public void setColorFilter(ColorFilter cf) {
            }

            public int getOpacity() {
                return 0;
            }
        });
    }

    public void setItems(List<String> list) {
        if (items == null) {
            items = new ArrayList();
        }
        items.clear();
        items.addAll(list);
        // With offset 1, [a, b] becomes ["", a, b, ""], which lets the first and last real items
        // reach the middle row.
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        refreshViews();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * position is the caller's unpadded index; the listener isn't notified here.
     */
    public void setSeletion(final int position) {
        currentPosition = offset + position;
        post(new Runnable() {
            public void run() {
                // Posted so it runs after pending work on the view; scrollY position × itemHeight
                // puts that item in the middle row because of the top padding, e.g. position 2
                // with itemHeight 48 scrolls to 96.
                CustomNumberPicker.this.smoothScrollTo(0, position * itemHeight);
            }
        });
    }

    public static abstract class ClickListener {
    }

    public static abstract class OnWheelViewListener {
        public abstract void onChanged(int i, String str);
    }
}
