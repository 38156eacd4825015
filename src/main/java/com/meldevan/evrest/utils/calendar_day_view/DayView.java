package com.meldevan.evrest.utils.calendar_day_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the calendar screen: hour labels down the left, one line per hour, and the event views
 * placed by the start and end minute of their TimeSpan, with a line at the current time. The
 * reserve-time day view extends it with its slot views in port columns.
 */
public class DayView extends ViewGroup {

    private static final int START_HOUR = 0;
    private static final int END_HOUR = 24;

    /** A stretch of the day in minutes from midnight, e.g. 570 to 660 for 9:30 to 11:00. */
    public static class TimeSpan {
        public final int startMinute;
        public final int endMinute;

        public TimeSpan(int startMinute, int endMinute) {
            this.startMinute = startMinute;
            this.endMinute = endMinute;
        }
    }

    private final List<View> hourLabelViews = new ArrayList<>();
    private final List<View> eventViews = new ArrayList<>();
    private final List<TimeSpan> timeSpans = new ArrayList<>();
    private final Paint hourLinePaint = new Paint();
    private final Paint nowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int hourHeight;
    private final int gap;
    private int labelWidth;
    private int topOffset;
    private int nowMinute = -1;
    private String nowText;

    public DayView(Context context) {
        this(context, null);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourHeight = dp(64);
        gap = dp(8);
        hourLinePaint.setColor(Color.parseColor("#E0E0E0"));
        hourLinePaint.setStrokeWidth(dp(1));
        nowPaint.setColor(Color.parseColor("#E12B2A"));
        nowPaint.setStrokeWidth(dp(2));
        nowPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        nowPaint.setTextAlign(Paint.Align.RIGHT);
        setWillNotDraw(false);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public int getStartHour() {
        return START_HOUR;
    }

    public int getEndHour() {
        return END_HOUR;
    }

    /** One label per hour from the start to the end hour; each is centred on its hour line. */
    public void setHourLabelViews(List<View> views) {
        for (View view : hourLabelViews) {
            removeView(view);
        }
        hourLabelViews.clear();
        if (views != null) {
            for (View view : views) {
                hourLabelViews.add(view);
                addView(view);
            }
        }
    }

    /** The event views shown now, so a caller can reuse them for the next setEventViews. */
    public List<View> getEventViews() {
        return new ArrayList<>(eventViews);
    }

    /** Replaces the events; views.get(i) covers spans.get(i). Null lists clear the day. */
    public void setEventViews(List<View> views, List<TimeSpan> spans) {
        for (View view : eventViews) {
            removeView(view);
        }
        eventViews.clear();
        timeSpans.clear();
        if (views != null && spans != null) {
            for (int i = 0; i < views.size(); i++) {
                eventViews.add(views.get(i));
                timeSpans.add(spans.get(i));
                addView(views.get(i));
            }
        }
    }

    /** Puts the now-line at hour24:minute, labelled with the 12-hour time, e.g. "1:05". */
    public void setCurrentTime(int hour24, int minute, int hour12) {
        nowMinute = hour24 * 60 + minute;
        nowText = hour12 + ":" + (minute < 10 ? "0" : "") + minute;
        invalidate();
    }

    private int yOf(int minuteOfDay) {
        return getPaddingTop() + topOffset + (minuteOfDay - START_HOUR * 60) * hourHeight / 60;
    }

    /** The left edge of the area right of the hour labels, where the hour lines start. */
    protected int contentLeft() {
        return getPaddingLeft() + labelWidth + gap;
    }

    /** Measures view to width and to the height of span on the hour lines. */
    protected void measureSpan(View view, TimeSpan span, int width) {
        int height = Math.max(0, yOf(span.endMinute) - yOf(span.startMinute));
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Lays out the measured view with its left edge at left and its top at span's start. */
    protected void layoutSpan(View view, TimeSpan span, int left) {
        int top = yOf(span.startMinute);
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        labelWidth = 0;
        int labelHeight = 0;
        for (View label : hourLabelViews) {
            label.measure(unspecified, unspecified);
            labelWidth = Math.max(labelWidth, label.getMeasuredWidth());
            labelHeight = Math.max(labelHeight, label.getMeasuredHeight());
        }
        topOffset = labelHeight / 2;
        int eventWidth = Math.max(0, width - contentLeft() - getPaddingRight());
        for (int i = 0; i < eventViews.size(); i++) {
            measureSpan(eventViews.get(i), timeSpans.get(i), eventWidth);
        }
        int height = yOf(END_HOUR * 60) + topOffset + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < hourLabelViews.size(); i++) {
            View label = hourLabelViews.get(i);
            int right = getPaddingLeft() + labelWidth;
            int top = yOf((START_HOUR + i) * 60) - label.getMeasuredHeight() / 2;
            label.layout(right - label.getMeasuredWidth(), top, right, top + label.getMeasuredHeight());
        }
        int left = contentLeft();
        for (int i = 0; i < eventViews.size(); i++) {
            layoutSpan(eventViews.get(i), timeSpans.get(i), left);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int right = getWidth() - getPaddingRight();
        for (int hour = START_HOUR; hour <= END_HOUR; hour++) {
            canvas.drawLine(contentLeft(), yOf(hour * 60), right, yOf(hour * 60), hourLinePaint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (nowMinute >= START_HOUR * 60 && nowMinute <= END_HOUR * 60) {
            int y = yOf(nowMinute);
            int right = getWidth() - getPaddingRight();
            canvas.drawLine(contentLeft(), y, right, y, nowPaint);
            canvas.drawCircle(contentLeft(), y, dp(4), nowPaint);
            canvas.drawText(nowText, right, y - dp(2), nowPaint);
        }
    }
}
