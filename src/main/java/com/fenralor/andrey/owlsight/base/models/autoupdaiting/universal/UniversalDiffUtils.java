package com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares two camera lists for DiffUtil: the same camera id is the same row, and the row is
 * unchanged while camera and group are equal.
 */
public class UniversalDiffUtils extends DiffUtil.Callback {

    private final List<UniversalCamera> mOldList;
    private final List<UniversalCamera> mNewList;

    /**
     * The lists are kept as given, not copied, so neither may change while DiffUtil runs the
     * comparison.
     */
    public UniversalDiffUtils(List<UniversalCamera> oldList, List<UniversalCamera> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the camera id decides identity. A null id in the old list throws
        // NullPointerException here.
        return mOldList.get(oldItemPosition).getCamera().getId()
                .equals(mNewList.get(newItemPosition).getCamera().getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Delegates to UniversalCamera.equals. False makes DiffUtil report the row as changed.
        return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
    }
}
