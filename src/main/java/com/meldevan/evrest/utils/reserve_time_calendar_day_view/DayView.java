package com.meldevan.evrest.utils.reserve_time_calendar_day_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of a station's time slots: the calendar's day view (hour labels down the left, one line
 * per hour, a line at the current time) with one column per port in which the slot views are
 * placed by the start and end minute of their DayViewSlot. The name is the calendar's, so the
 * base is named in full.
 */
public class DayView extends com.meldevan.evrest.utils.calendar_day_view.DayView {

    /** A slot's minutes from midnight and its port column (1 for the first port). */
    public static class DayViewSlot extends TimeSpan {
        public final int portColumn;

        public DayViewSlot(int startMinute, int endMinute, int portColumn) {
            super(startMinute, endMinute);
            this.portColumn = portColumn;
        }
    }

    private final List<View> slotViews = new ArrayList<>();
    private final List<DayViewSlot> slots = new ArrayList<>();
    private int columns = 1;

    public DayView(Context context) {
        this(context, null);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The slot views shown now, so a caller can reuse them for the next setSlots. */
    public List<View> getSlotViews() {
        return new ArrayList<>(slotViews);
    }

    /**
     * Replaces the slots; views.get(i) covers daySlots.get(i). There are as many equal columns as
     * the highest port column. Null lists clear the day.
     */
    public void setSlots(List<View> views, List<DayViewSlot> daySlots) {
        for (View view : slotViews) {
            removeView(view);
        }
        slotViews.clear();
        slots.clear();
        columns = 1;
        if (views != null && daySlots != null) {
            for (int i = 0; i < views.size(); i++) {
                slotViews.add(views.get(i));
                slots.add(daySlots.get(i));
                columns = Math.max(columns, daySlots.get(i).portColumn);
                addView(views.get(i));
            }
        }
    }

    private int columnWidth() {
        return Math.max(0, getMeasuredWidth() - contentLeft() - getPaddingRight()) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < slotViews.size(); i++) {
            measureSpan(slotViews.get(i), slots.get(i), columnWidth());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < slotViews.size(); i++) {
            DayViewSlot slot = slots.get(i);
            layoutSpan(slotViews.get(i), slot, contentLeft() + (slot.portColumn - 1) * columnWidth());
        }
    }
}
