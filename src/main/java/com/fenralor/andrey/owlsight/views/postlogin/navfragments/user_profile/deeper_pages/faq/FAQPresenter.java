/*
 * Builds the FAQ list once, in the constructor, by walking the XML parser and turning each
 * question start tag into an FAQData, then sends the view state an adapter over that list. The
 * email given at construction is only kept so that a click reported with the expected id can
 * forward it to openHelp.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.faq;

import android.content.res.XmlResourceParser;

import com.fenralor.andrey.owlsight.base.models.faq.FAQData;
import com.fenralor.andrey.owlsight.utils.lists.faq.FAQAdapter;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class FAQPresenter extends BasePresenter<FAQView> {
    private List<FAQData> mFaqList;
    private final String mEmail;

    public FAQPresenter(final String email, final XmlResourceParser xrp) {
        mEmail = email;
        parseXml(xrp);
    }

    private void parseXml(final XmlResourceParser xrp) {
        try {
            // The list exists before parsing starts; if any step throws, the exception is dropped,
            // setupAdapter is not reached and the view gets no adapter.
            mFaqList = new ArrayList<>();
            int eventType = xrp.next();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = xrp.getName();
                    if (tagName.equals("question")) {
                        // FAQData.parse reads from the same parser, so the following next()
                        // continues from wherever that call stopped.
                        FAQData data = FAQData.parse(xrp);
                        mFaqList.add(data);
                    }
                }

                eventType = xrp.next();
            }
            setupAdapter();

        } catch (Exception ignored) { }
    }

    private void setupAdapter() {
        // XML without any question tag leaves the list empty, and then the view is sent nothing.
        if (null == mFaqList || mFaqList.isEmpty()) {
            return;
        }

        getViewState().setupRecycler(new FAQAdapter(
                mFaqList,
                new OnListItemClick() {

                    @Override
                    public <T> void onClick(T object, int position, boolean isActionButton) { }

                    @Override
                    public <T> void onClick(T object, int position, int id) {
                        // id reported by the adapter for the item that opens the help screen
                        if (id == 139877149) {
                            // openHelp uses SkipStrategy, so only views attached at click time
                            // navigate.
                            getViewState().openHelp(mEmail);
                        }
                    }
                }
        ));
    }
}
