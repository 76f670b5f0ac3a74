/*
 * Reads app-offer details from an object of unknown type by reflection alone, calling public
 * no-argument methods whose names come from StringConstants, and flattens them into a
 * CachedResource. The offer ID is required, and without it the result is null. Pricing comes from
 * one of two sources: a single offer object when one is returned, otherwise the first entry of a
 * purchase-option list. That entry's pricing options are scanned for a base price, a free trial or
 * an introductory price. Any method that is looked up but absent throws to the caller.
 */
package io.privonor.wave;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProductOfferMapper {

    /**
     * getMethod finds only public methods, so an absent or non-public name throws
     * NoSuchMethodException; an exception inside an invoked method arrives as
     * InvocationTargetException.
     */
    @Nullable
    public static CachedResource toOfferInfo(@NonNull final Object bannerInfo)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Class<?> clazz = bannerInfo.getClass();
        Method m = clazz.getMethod(StringConstants.encodedText44);
        final String id = ReflectionUtils.invokeForString(bannerInfo, m);
        // Checked before any other lookup, so a missing ID returns null without calling the
        // remaining methods.
        if (id == null) return null;
        m = clazz.getMethod(StringConstants.encodedText45);
        String name = ReflectionUtils.invokeForString(bannerInfo, m);
        m = clazz.getMethod(StringConstants.encodedText46);
        String reviewValue = ReflectionUtils.invokeForString(bannerInfo, m);
        m = clazz.getMethod(StringConstants.encodedText47);
        String iconSrc = ReflectionUtils.invokeForString(bannerInfo, m);
        m = clazz.getMethod(StringConstants.encodedText52);
        // A non-null single offer decides the pricing, and the purchase-option list is then never
        // read.
        Object singleOffer = m.invoke(bannerInfo);
        if (singleOffer != null) {
            final Class<?> so = singleOffer.getClass();
            // The single-offer path sets no period, trial or intro value, so the type stays NONE.
            OfferType offerType = OfferType.NONE;
            OfferDetails offerDetails;
            m = so.getMethod(StringConstants.encodedText49);
            final String title = ReflectionUtils.invokeForString(singleOffer, m);
            m = so.getMethod(StringConstants.encodedText48);
            Long price = ReflectionUtils.invokeForLong(singleOffer, m);
            // A price of zero or below counts as no price: 0 and -1 both become null, while 499 is
            // kept.
            if (price != null && price <= 0) {
                price = null;
            }
            m = so.getMethod(StringConstants.encodedText50);
            String displayPrice = ReflectionUtils.invokeForString(singleOffer, m);
            offerDetails = new OfferDetails(
                    title,
                    price,
                    displayPrice,
                    null,
                    offerType,
                    null
            );
            return new CachedResource(
                    id,
                    name,
                    reviewValue,
                    iconSrc,
                    offerDetails.periodTitle,
                    offerDetails.offerType,
                    offerDetails.offerPeriodTitle,
                    offerDetails.title,
                    offerDetails.price,
                    offerDetails.displayPrice
            );
        } else {
            m = clazz.getMethod(StringConstants.encodedText53);
            // The result is cast to List, so a non-List return throws ClassCastException; null
            // means no options.
            final List<?> mpo = (List<?>) m.invoke(bannerInfo);
            OfferDetails offerDetails;
            Object firstPurchaseOption = null;
            if (mpo != null) {
                // Only the first purchase option is ever inspected; later ones are ignored.
                firstPurchaseOption = CollectionsKt.firstOrNull(
                        mpo
                );
            }
            if (firstPurchaseOption != null) {
                final Object firstPurchaseOption2 = firstPurchaseOption;
                final Object offer = (Object) firstPurchaseOption2.
                        getClass().
                        getMethod(StringConstants.encodedText54).
                        invoke(firstPurchaseOption2);
                if (offer == null) {
                    offerDetails = new OfferDetails(
                            null,
                            null,
                            null,
                            null,
                            OfferType.NONE,
                            null
                    );
                } else {
                    m = offer.getClass().getMethod(StringConstants.encodedText55);
                    final Object pricingOptions = m.invoke(offer);
                    // Unlike the cast above, a non-List value here is treated like null rather
                    // than throwing.
                    final List<?> rawOptions = (List<?>) (pricingOptions instanceof List<?> ? pricingOptions : null);
                    if (rawOptions == null) {
                        offerDetails = new OfferDetails(
                                null,
                                null,
                                null,
                                null,
                                OfferType.NONE,
                                null
                        );
                    } else if (rawOptions.isEmpty()) {
                        offerDetails = new OfferDetails(
                                null,
                                null,
                                null,
                                null,
                                OfferType.NONE,
                                null
                        );
                    } else {
                        @Nullable final Object firstOption = CollectionsKt.firstOrNull(rawOptions);
                        @Nullable Object basePricingOption = null;
                        @Nullable Object trialPricingOption = null;
                        // A single pass picks the first option with a positive price as the base
                        // and the first with a price of exactly 0 as the trial; null options and
                        // null prices are skipped. For prices 0, 499, 999 the trial is the first
                        // option and the base is the second.
                        for (final Object option: rawOptions) {
                            if (option == null) continue;
                            final Long price = ReflectionUtils.invokeForLong(option, option.getClass().getMethod(StringConstants.encodedText48));
                            if (
                                    price != null &&
                                            price > 0 &&
                                            basePricingOption == null
                            ) {
                                basePricingOption = option;
                            }
                            if (price != null && price == 0 && trialPricingOption == null) {
                                trialPricingOption = option;
                            }
                        }
                        // With no positive price the first option serves as the base; if the
                        // list's first element is null, bo is null and title, price, display price
                        // and period all stay null.
                        final Object resolvedBaseOption = basePricingOption != null ? basePricingOption : firstOption;
                        final Class<?> bo = resolvedBaseOption != null ? resolvedBaseOption.getClass() : null;
                        final String title = bo != null
                                ? ReflectionUtils.invokeForString(resolvedBaseOption, bo.getMethod(StringConstants.encodedText49))
                                : null;
                        // getMethod throws rather than returning null, so the null test here and
                        // in the two lookups below only serves to assign m.
                        final Long price = (bo != null && (m = bo.getMethod(StringConstants.encodedText48)) != null)
                                ? ReflectionUtils.invokeForLong(resolvedBaseOption, m)
                                : null;
                        // A fallback base whose price is 0, as in a list holding only a free
                        // option, ends up with no price.
                        final Long priceResolved = (price != null && price > 0) ? price : null;
                        final String displayPrice = (bo != null && (m = bo.getMethod(StringConstants.encodedText50)) != null)
                                ? ReflectionUtils.invokeForString(resolvedBaseOption, m)
                                : null;
                        final String periodTitle = (bo != null && (m = bo.getMethod(StringConstants.encodedText51)) != null)
                                ? ReflectionUtils.invokeForString(resolvedBaseOption, m)
                                : null;
                        final String trialTitle;
                        final String introductoryOfferName;
                        final OfferType offerType;
                        // A free trial outranks an introductory price. Without a trial, two or
                        // more options with a non-null first entry give INTRO_PRICE, named from
                        // the first option even when that option is also the base. Prices 299, 499
                        // give base 299 and INTRO_PRICE named from that same option; a single
                        // option at 499 gives NONE.
                        if (trialPricingOption != null) {
                            offerType = OfferType.FREE_TRIAL;
                            m = trialPricingOption.getClass().getMethod(StringConstants.encodedText51);
                            trialTitle = ReflectionUtils.invokeForString(trialPricingOption, m);
                            introductoryOfferName = null;
                        } else if (rawOptions.size() > 1 && firstOption != null) {
                            offerType = OfferType.INTRO_PRICE;
                            trialTitle = null;
                            m = firstOption.getClass().getMethod(StringConstants.encodedText51);
                            introductoryOfferName = ReflectionUtils.invokeForString(firstOption, m);
                        } else {
                            offerType = OfferType.NONE;
                            introductoryOfferName = null;
                            trialTitle = null;
                        }

                        // The last argument carries the trial period when there is a trial,
                        // otherwise the introductory name, and null for NONE.
                        offerDetails = new OfferDetails(
                                title,
                                priceResolved,
                                displayPrice,
                                periodTitle,
                                offerType,
                                trialTitle != null
                                        ? trialTitle
                                        : introductoryOfferName
                        );
                    }
                }
            } else {
                // No list, an empty list or a null first purchase option all end here with empty
                // details.
                offerDetails = new OfferDetails(
                        null,
                        null,
                        null,
                        null,
                        OfferType.NONE,
                        null
                );
            }
            return new CachedResource(
                    id,
                    name,
                    reviewValue,
                    iconSrc,
                    offerDetails.periodTitle,
                    offerDetails.offerType,
                    offerDetails.offerPeriodTitle,
                    offerDetails.title,
                    offerDetails.price,
                    offerDetails.displayPrice
            );
        }
    }

}
