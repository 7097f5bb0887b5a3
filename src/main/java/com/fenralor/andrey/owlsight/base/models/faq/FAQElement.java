/*
 * Holds one typed FAQ item with an optional id and normalized text content; ElementTypes maps XML
 * tag names to the four kinds.
 */
package com.fenralor.andrey.owlsight.base.models.faq;

public class FAQElement {

    private final ElementTypes mType;
    private String mId, mContent;

    public FAQElement(ElementTypes mType) {
        this.mType = mType;
    }

    public ElementTypes getType() {
        return mType;
    }

    /**
     * A null id is ignored, so an earlier id is kept; getId returns an empty string while no id is
     * set.
     */
    public void setId(String id) {
        if (id != null)
            mId = id;
    }

    ///////////////
    //гетттеры////
    /////////////
    public String getContent() {
        return mContent;
    }

    ///////////////
    //сеттеры////
    /////////////
    public void setContent(String content) {
        this.mContent = correcter(content);
    }

    //корректирует удаляя лишние отступы и размеры абзацев
    private String correcter(String base) {
        // Trims, collapses runs of spaces to one, then removes line breaks; for example "  Open
        // the app\n" becomes "Open the app".
        base = base.trim().replaceAll(" {2,}", " ")
                .replaceAll("(\\n)+|(\\r)+", "");
        return base;
    }

    public String getId() {
        return mId == null ? "" : mId;
    }

    public enum ElementTypes {
        TEXT("text"),
        BUTTON("button"),
        LINK("link"),
        IMAGE("image");

        private final String mTag;

        ElementTypes(String tag) {
            mTag = tag;
        }

        public String getTag() {
            return mTag;
        }

        /**
         * Returns the first type whose tag contains the given name, checked in the order TEXT,
         * BUTTON, IMAGE, LINK, or null when none does; a full tag such as "link" resolves only to
         * its own type.
         */
        public static ElementTypes byTag(String text) {
            if (TEXT.getTag().contains(text)) {
                return TEXT;
            } else if (BUTTON.getTag().contains(text)) {
                return BUTTON;
            } else if (IMAGE.getTag().contains(text)) {
                return IMAGE;
            } else if (LINK.getTag().contains(text)) {
                return LINK;
            }
            return null;
        }
    }
}
