// Stand-in for the wheel picker library's LinkageWheelLayout (not served by Maven Central): three
// linked WheelViews (first/second/third, e.g. province/city/county) fed by a LinkageProvider, plus
// a loading indicator loadingView. The app reads and writes the public fields directly.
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
    public WheelView firstWheelView;
    public WheelView secondWheelView;
    public WheelView thirdWheelView;
    /** Loading indicator, visible until the app hides it. */
    public View loadingView;
    /** Default first/second/third values (matched by name), applied by setData when the data arrives. */
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    /** Selected indexes of the first, second and third wheels. */
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    /** The data provider; null until setData. */
    public LinkageProvider dataProvider;

    private LinkageSelectListener listener;

    public LinkageWheelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        firstWheelView.setOnWheelSelectedListener((view, position) -> {
            firstIndex = position;
            secondIndex = 0;
            thirdIndex = 0;
            changeSecondData();
            changeThirdData();
            notifySelected();
        });
        secondWheelView.setOnWheelSelectedListener((view, position) -> {
            secondIndex = position;
            thirdIndex = 0;
            changeThirdData();
            notifySelected();
        });
        thirdWheelView.setOnWheelSelectedListener((view, position) -> {
            thirdIndex = position;
            notifySelected();
        });
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context, null);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Stores the provider and fills the wheels, selecting firstValue/secondValue/thirdValue if set (else the first items). No listener call. */
    public void setData(LinkageProvider provider) {
        dataProvider = provider;
        firstIndex = firstValue == null ? 0 : provider.findFirstIndex(firstValue);
        firstIndex = inRange(firstIndex, provider.provideFirstData());
        secondIndex = secondValue == null ? 0 : provider.findSecondIndex(firstIndex, secondValue);
        secondIndex = inRange(secondIndex, provider.linkageSecondData(firstIndex));
        thirdIndex = thirdValue == null ? 0 : provider.findThirdIndex(firstIndex, secondIndex, thirdValue);
        firstWheelView.setData(provider.provideFirstData());
        firstWheelView.setDefaultPosition(firstIndex);
        changeSecondData();
        changeThirdData();
    }

    /** Refills the second wheel for firstIndex and selects secondIndex (0 if out of range). */
    public void changeSecondData() {
        if (dataProvider == null) return;
        firstIndex = inRange(firstIndex, dataProvider.provideFirstData());
        List<?> data = dataProvider.linkageSecondData(firstIndex);
        secondIndex = inRange(secondIndex, data);
        secondWheelView.setData(data);
        secondWheelView.setDefaultPosition(secondIndex);
    }

    /** Refills the third wheel for firstIndex and secondIndex and selects thirdIndex (0 if out of range). */
    public void changeThirdData() {
        if (dataProvider == null) return;
        List<?> data = dataProvider.linkageThirdData(firstIndex, secondIndex);
        thirdIndex = inRange(thirdIndex, data);
        thirdWheelView.setData(data);
        thirdWheelView.setDefaultPosition(thirdIndex);
    }

    public void setOnLinkageSelectedListener(LinkageSelectListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener == null) return;
        listener.onLinkageSelected(itemAt(firstWheelView, firstIndex), itemAt(secondWheelView, secondIndex), itemAt(thirdWheelView, thirdIndex));
    }

    private static int inRange(int index, List<?> data) {
        return index >= 0 && index < data.size() ? index : 0;
    }

    private static Object itemAt(WheelView wheel, int index) {
        List<?> data = wheel.getData();
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }
}
