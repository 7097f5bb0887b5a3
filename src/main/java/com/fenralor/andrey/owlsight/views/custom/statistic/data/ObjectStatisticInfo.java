/*
 * Holds one statistic entry: a drawable and an integer value set in the constructor, plus a color
 * and two integer pairs assigned later through setters. Until those setters run, the color is 0
 * and both pairs are null, so callers use hasPositions to tell whether block placement data
 * exists.
 */
package com.fenralor.andrey.owlsight.views.custom.statistic.data;

import android.graphics.drawable.Drawable;
import android.util.Pair;

public class ObjectStatisticInfo {

    private Drawable mObjectDrawable;

    private int mColor;
    private int mValue;

    /**
     * Both pairs start null and stay so until their setters are called; hasPositions reads them.
     */
    private Pair<Integer, Integer> mSizeBlocks;
    private Pair<Integer, Integer> mBlocksStartIndexes;

    public Drawable getObjectDrawable() {
        return mObjectDrawable;
    }

    public ObjectStatisticInfo(Drawable objectDrawable, int value) {
        mObjectDrawable = objectDrawable;
        mValue = value;
    }

    public int getColor() {
        return mColor;
    }

    public void setObjectDrawable(Drawable objectDrawable) {
        this.mObjectDrawable = objectDrawable;
    }

    public int getValue() {
        return mValue;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    public void setValue(int value) {
        this.mValue = value;
    }

    public Pair<Integer, Integer> getSizeBlocks() {
        return mSizeBlocks;
    }

    public void setSizeBlocks(Pair<Integer, Integer> sizeBlocks) {
        this.mSizeBlocks = sizeBlocks;
    }

    public Pair<Integer, Integer> getBlocksStartIndexes() {
        return mBlocksStartIndexes;
    }

    public void setBlocksStartIndexes(Pair<Integer, Integer> blocksStartIndexes) {
        this.mBlocksStartIndexes = blocksStartIndexes;
    }

    /**
     * True only when both pairs are non-null; either one alone is not enough.
     */
    public boolean hasPositions() {
        return mSizeBlocks != null && mBlocksStartIndexes != null;
    }
}
