package com.fenralor.andrey.owlsight.views.custom.statistic.data;

import java.util.List;

/**
 * What one NeuralStatistic tile shows: a title, a description and one entry per detected object
 * type.
 */
public class NeuralStatisticInfo {

    private final String mTitle;
    private final String mDescription;
    private final List<ObjectStatisticInfo> mNeuralInfo;

    public NeuralStatisticInfo(String title, String description, List<ObjectStatisticInfo> neuralInfo) {
        mTitle = title;
        mDescription = description;
        // The list is kept as given, not copied, so the caller's later changes show here.
        mNeuralInfo = neuralInfo;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<ObjectStatisticInfo> getNeuralInfo() {
        return mNeuralInfo;
    }
}
