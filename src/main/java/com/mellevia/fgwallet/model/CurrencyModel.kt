/*
 * Holds one country record: identity codes, geography, list fields, and nested currency, language,
 * regional bloc and translation objects. Every property is nullable and starts as null, except
 * checked, which starts as false. A missing value therefore stays null rather than failing, and
 * readers must null-check each field, including list elements.
 */
package com.mellevia.fgwallet.model

class CurrencyModel {
    /**
     * A nullable Boolean, so null is a third state distinct from false.
     */
    var checked: Boolean? = false
    var alpha2Code: String? = null
    var alpha3Code: String? = null
    var capital: String? = null
    var region: String? = null
    var subregion: String? = null
    /**
     * Private with no accessor, so code outside this class cannot read it.
     */
    private var demonym: String? = null

    var timezones: List<String>? = null
    var borders: List<String>? = null
    var nativeName: String? = null
    var numericCode: String? = null
    var callingCodes: List<String>? = null
    var topLevelDomain: List<String>? = null
    var altSpellings: List<String>? = null
    var currencies: List<CurrenciesBean>? = null
    var languages: List<LanguagesBean>? = null
    var regionalBlocs: List<RegionalBlocsBean>? = null
    var translations: TranslationsBean? = null
    var flag: String? = null
    var name: String? = null
    var cioc: String? = null

    /**
     * One currency used by the country; the list may hold several, or none.
     */
    class CurrenciesBean {
        /**
         * code : EUR
         * name : Euro
         * symbol : €
         */
        var code: String? = null
        var name: String? = null
        var symbol: String? = null
    }

    /**
     * One spoken language, with both ISO 639 code forms kept as plain strings.
     */
    class LanguagesBean {
        /**
         * iso639_1 : sq
         * iso639_2 : sqi
         * name : Albanian
         * nativeName : Shqip
         */
        var iso639_1: String? = null
        var iso639_2: String? = null
        var name: String? = null
        var nativeName: String? = null
    }

    /**
     * The country's name in other languages, one nullable property per language key; any language
     * not listed here has no slot.
     */
    class TranslationsBean {
        /**
         * de : Deutschland
         * es : Alemania
         * fr : Allemagne
         * ja : ドイツ
         * it : Germania
         * br : Alemanha
         * pt : Alemanha
         * nl : Duitsland
         * hr : Njemačka
         * fa : آلمان
         */
        var de: String? = null
        var es: String? = null
        var fr: String? = null
        var ja: String? = null
        var it: String? = null
        var br: String? = null
        var pt: String? = null
        var nl: String? = null
        var hr: String? = null
        var fa: String? = null
    }

    class RegionalBlocsBean {
        /**
         * acronym : EU
         * name : European Union
         * otherAcronyms : []
         * otherNames : []
         */
        var acronym: String? = null
        var name: String? = null
        /**
         * The element type is unconstrained, so readers must cast each item themselves.
         */
        var otherAcronyms: List<*>? = null
        var otherNames: List<*>? = null
    }
}
