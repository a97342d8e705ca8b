// Stand-in for the wheel picker library's LinkageWheelLayout (not served by Maven Central): three
// linked WheelViews (first/second/third, e.g. province/city/county) fed by a LinkageProvider, plus
// a loading indicator u. The app reads and writes the public fields directly.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import java.util.List;

import pickercontract.LinkageProvider;
import pickercontract.LinkageSelectListener;

public class LinkageWheelLayout extends LinearLayout {

    /** First, second and third wheels. */
    public WheelView o;
    public WheelView p;
    public WheelView q;
    /** Loading indicator, visible until the app hides it. */
    public View u;
    /** Default first/second/third values (matched by name), applied by setData when the data arrives. */
    public String v;
    public String w;
    public String x;
    /** Selected indexes of the first, second and third wheels. */
    public int y;
    public int z;
    public int A;
    /** The data provider; null until setData. */
    public LinkageProvider B;

    private LinkageSelectListener listener;

    public LinkageWheelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        o = addWheel(context);
        p = addWheel(context);
        q = addWheel(context);
        u = new ProgressBar(context);
        addView(u, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        o.setOnWheelSelectedListener((view, position) -> {
            y = position;
            z = 0;
            A = 0;
            k();
            l();
            notifySelected();
        });
        p.setOnWheelSelectedListener((view, position) -> {
            z = position;
            A = 0;
            l();
            notifySelected();
        });
        q.setOnWheelSelectedListener((view, position) -> {
            A = position;
            notifySelected();
        });
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context, null);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Stores the provider and fills the wheels, selecting v/w/x if set (else the first items). No listener call. */
    public void setData(LinkageProvider provider) {
        B = provider;
        y = v == null ? 0 : provider.findFirstIndex(v);
        y = inRange(y, provider.provideFirstData());
        z = w == null ? 0 : provider.findSecondIndex(y, w);
        z = inRange(z, provider.linkageSecondData(y));
        A = x == null ? 0 : provider.findThirdIndex(y, z, x);
        o.setData(provider.provideFirstData());
        o.setDefaultPosition(y);
        k();
        l();
    }

    /** Refills the second wheel for first index y and selects z (0 if out of range). */
    public void k() {
        if (B == null) return;
        y = inRange(y, B.provideFirstData());
        List<?> data = B.linkageSecondData(y);
        z = inRange(z, data);
        p.setData(data);
        p.setDefaultPosition(z);
    }

    /** Refills the third wheel for indexes y, z and selects A (0 if out of range). */
    public void l() {
        if (B == null) return;
        List<?> data = B.linkageThirdData(y, z);
        A = inRange(A, data);
        q.setData(data);
        q.setDefaultPosition(A);
    }

    public void setOnLinkageSelectedListener(LinkageSelectListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener == null) return;
        listener.onLinkageSelected(itemAt(o, y), itemAt(p, z), itemAt(q, A));
    }

    private static int inRange(int index, List<?> data) {
        return index >= 0 && index < data.size() ? index : 0;
    }

    private static Object itemAt(WheelView wheel, int index) {
        List<?> data = wheel.getData();
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }
}
