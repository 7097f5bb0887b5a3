/*
 * Pairs each supported language constant with its tag and resolves an incoming locale code back to
 * a constant.
 */
package com.fenralor.andrey.owlsight.utils.enums;

/**
 *
 * Languages and their tags
 *
 */

public enum  Languages {

    LANG_RU ("ru"),
    LANG_FR ("fr"),
    LANG_NL ("nl"),
    LANG_HR ("hr"),
    LANG_EN ("en");





    private final String mLangTag;

    Languages(String languageTag) {
        mLangTag = languageTag;
    }

    public String getLangTag() {
        return mLangTag;
    }

    /**
     * Substring match in the order ru, fr, nl, hr, en: "en-US" contains "en" and gives LANG_EN,
     * while a code holding two tags yields the earlier one.
     */
    public static Languages toLanguages(String langCode) {
        if(langCode.contains(LANG_RU.getLangTag())) return LANG_RU;
        if(langCode.contains(LANG_FR.getLangTag())) return LANG_FR;
        if(langCode.contains(LANG_NL.getLangTag())) return LANG_NL;
        if(langCode.contains(LANG_HR.getLangTag())) return LANG_HR;
        if(langCode.contains(LANG_EN.getLangTag())) return LANG_EN;

        // No tag found, as for "de"; a null langCode throws at the first contains instead.
        return null;
    }
}
