/*
 * Maps the six onboarding document types to their title string resources, and lists those types in
 * a fixed order.
 */
package onboarding.documentreview;

import bo.l_2;

import com.beltara.unicomer.unipay.onboarding.OnboardingNav;

import java.util.List;

import ll.u_2;

public final class ReviewDocumentResources {
    @l_2
    public static final List<Integer> documentTypeIds() {
        // The order here is the order callers see, type 1 first and type 6 last; the array goes to
        // u_2.O, and its result is returned.
        Integer[] numArr = new Integer[6];
        numArr[0] = OnboardingNav.DocumentTypes.DOCUMENT_TYPE_1;
        numArr[1] = OnboardingNav.DocumentTypes.DOCUMENT_TYPE_2;
        numArr[2] = OnboardingNav.DocumentTypes.DOCUMENT_TYPE_3;
        numArr[3] = OnboardingNav.DocumentTypes.DOCUMENT_TYPE_4;
        numArr[4] = OnboardingNav.DocumentTypes.DOCUMENT_TYPE_5;
        numArr[5] = OnboardingNav.DocumentTypes.DOCUMENT_TYPE_6;
        return u_2.O(numArr);
    }

    public static final int resolveTitleRes(int i) {
        // First match wins: DOCUMENT_TYPE_3 yields TITLE_RES_3, and any id outside the six falls
        // through to TITLE_RES_DEFAULT. If two type constants were equal, the earlier branch would
        // take both.
        return i == OnboardingNav.DocumentTypes.DOCUMENT_TYPE_1 ? OnboardingNav.TitleStrings.TITLE_RES_1 : i == OnboardingNav.DocumentTypes.DOCUMENT_TYPE_2 ? OnboardingNav.TitleStrings.TITLE_RES_2 : i == OnboardingNav.DocumentTypes.DOCUMENT_TYPE_3 ? OnboardingNav.TitleStrings.TITLE_RES_3 : i == OnboardingNav.DocumentTypes.DOCUMENT_TYPE_4 ? OnboardingNav.TitleStrings.TITLE_RES_4 : i == OnboardingNav.DocumentTypes.DOCUMENT_TYPE_5 ? OnboardingNav.TitleStrings.TITLE_RES_5 : i == OnboardingNav.DocumentTypes.DOCUMENT_TYPE_6 ? OnboardingNav.TitleStrings.TITLE_RES_6 : OnboardingNav.TitleStrings.TITLE_RES_DEFAULT;
    }
}
