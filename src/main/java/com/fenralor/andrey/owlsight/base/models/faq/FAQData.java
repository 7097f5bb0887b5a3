/*
 * Builds one FAQ entry from an XML resource parser. parse walks parser events until the closing
 * question tag. The opening question tag supplies the title, each start tag whose name resolves to
 * an element type adds a FAQElement, and text events are appended to the most recent element.
 * mExpanded is display state, false until setExpanded is called.
 */
package com.fenralor.andrey.owlsight.base.models.faq;

import android.content.res.XmlResourceParser;

import com.fenralor.andrey.owlsight.base.models.faq.FAQElement.ElementTypes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FAQData {

    public static final String ROOT_TAG = "question";
    public static final String TITLE_ATTRIBUTE = "title";
    public static final String ID_ATTRIBUTE = "id";
    private List<FAQElement> mElementsList = new ArrayList<>();
    private String mTitle;
    private boolean mExpanded;

    /**
     * The parser must already be at or before the question start tag; when parse returns, it still
     * sits on that tag's end event.
     */
    public static FAQData parse(XmlResourceParser xrp) throws XmlPullParserException, IOException {
        FAQData data = new FAQData();
        while (!(xrp.getEventType() == XmlPullParser.END_TAG
                && xrp.getName().equals(ROOT_TAG))) {
            switch (xrp.getEventType()){
                case XmlPullParser.START_TAG:
                    if (xrp.getName().equals(ROOT_TAG)) {
                        data.setTitle(xrp.getAttributeValue(null, TITLE_ATTRIBUTE));
                    } else if (ElementTypes.byTag(xrp.getName()) != null) {
                        data.addElement(xrp.getName(), xrp);
                    }
                    break;
                case XmlPullParser.TEXT:
                    // Being the last case it needs no break; text met before the first element is
                    // dropped by addContentToLast.
                    data.addContentToLast(xrp.getText());
            }
            xrp.next();
        }
        return data;
    }



    ///////////////
    //гетттеры////
    /////////////
    public List<FAQElement> getElements() {
        return mElementsList;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    ///////////////
    //сеттеры////
    /////////////
    public void setExpanded(boolean mExpanded) {
        this.mExpanded = mExpanded;
    }

    private void addContentToLast(String text) {
        if (!mElementsList.isEmpty()) {
            FAQElement last = mElementsList.get(mElementsList.size() - 1);
            // Content is rebuilt from the old plus the new text and normalized again by setContent
            // on each append.
            last.setContent(last.getContent() == null ? text : last.getContent() + text);
        }
    }

    private void addElement(String tag, XmlResourceParser xrp) {
        FAQElement elem = new FAQElement(ElementTypes.byTag(tag));
        elem.setId(xrp.getAttributeValue(null, ID_ATTRIBUTE));
        mElementsList.add(elem);
    }

    private void setTitle(String text) {
        mTitle = text;
    }
}
