/*
 * Connects this app's layout resources to the binding classes that fill them. A layout resource id
 * is first mapped to a local number from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching BindingImpl, throwing if the tag is missing or wrong. getLayoutId goes the other way,
 * from a tag string to a resource id through LayoutTagMap, and convertBrIdToString turns a numeric
 * property id into its name through PropertyNames. collectDependencies returns the base-adapters
 * mapper as the one other mapper. All tables are filled once in static initializers and only read
 * afterwards.
 */
package kr.co.dalrevex.ubioxkey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAppInfoBindingImpl;
import app.databinding.ActivityCardDecoBindingImpl;
import app.databinding.ActivityCardListBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityTermsPrivacyBindingImpl;
import app.databinding.AppbarTopBindingImpl;
import app.databinding.CardSwitchItemBindingImpl;
import app.databinding.DialogLoadingBindingImpl;
import app.databinding.DialogPhotoSelectBindingImpl;
import app.databinding.DialogSingleBtBindingImpl;
import app.databinding.DialogTwoBtBindingImpl;
import app.databinding.FragmentCardBindingImpl;
import app.databinding.HowToUseBindingImpl;
import app.databinding.ItemCardTemplateBindingImpl;
import app.databinding.KeyInputBindingImpl;
import app.databinding.MainAddonBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.PrivacyBindingImpl;
import app.databinding.RadiobuttonAddonBindingImpl;
import app.databinding.SplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run 1 to 20 with no gap; 0 is left out because SparseIntArray.get returns 0
     * for a missing key, and getDataBinder reads 0 as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIVITYAPPINFO = 1;

    private static final int LAYOUT_ACTIVITYCARDDECO = 2;

    private static final int LAYOUT_ACTIVITYCARDLIST = 3;

    private static final int LAYOUT_ACTIVITYHOWTOUSE = 4;

    private static final int LAYOUT_ACTIVITYINTRO = 5;

    private static final int LAYOUT_ACTIVITYMAIN = 6;

    private static final int LAYOUT_ACTIVITYMAINADDON = 7;

    private static final int LAYOUT_ACTIVITYTERMSPRIVACY = 8;

    private static final int LAYOUT_APPBARTOP = 9;

    private static final int LAYOUT_DIALOGLOADING = 10;

    private static final int LAYOUT_DIALOGPHOTOSELECT = 11;

    private static final int LAYOUT_DIALOGSINGLEBT = 12;

    private static final int LAYOUT_DIALOGTWOBT = 13;

    private static final int LAYOUT_FRAGMENTCARD = 14;

    private static final int LAYOUT_ITEMCARDLIST = 15;

    private static final int LAYOUT_ITEMCARDTEMPLATE = 16;

    private static final int LAYOUT_KEYVERIFY = 17;

    private static final int LAYOUT_PERMISSION = 18;

    private static final int LAYOUT_PRIVACY = 19;

    /**
     * The highest number, 20, equals the entry count given as capacity to the lookup tables.
     */
    private static final int LAYOUT_RADIOBUTTONADDON = 20;

    /**
     * Keyed by R.layout id, valued by the local numbers above; the 20 passed in is only an initial
     * capacity.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Adding a layout takes an entry here, a new constant, a case in getDataBinder and a tag
        // in LayoutTagMap; without the entry here getDataBinder returns null for it, and without
        // the case it also falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.activity_card_deco, LAYOUT_ACTIVITYCARDDECO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.activity_howtouse, LAYOUT_ACTIVITYHOWTOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.activity_main_addon, LAYOUT_ACTIVITYMAINADDON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.activity_terms_privacy, LAYOUT_ACTIVITYTERMSPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.appbar_top, LAYOUT_APPBARTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.dialog_photo_select, LAYOUT_DIALOGPHOTOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.dialog_single_bt, LAYOUT_DIALOGSINGLEBT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.dialog_two_bt, LAYOUT_DIALOGTWOBT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.item_card_template, LAYOUT_ITEMCARDTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.layout_key_verify, LAYOUT_KEYVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.layout_permission, LAYOUT_PERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.layout_privacy, LAYOUT_PRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.dalrevex.ubioxkey.R.layout.radiobutton_addon, LAYOUT_RADIOBUTTONADDON);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The single dependency is the data binding library's base-adapters mapper; a new instance
        // is made on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for an id it lacks, so 19 or any negative id gives null
        // rather than an exception.
        return PropertyNames.PROPERTY_NAMES.get(localizedId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Example: R.layout.dialog_loading gives 10 and reaches that case; an id not in the table
        // gives 0, skips the block and ends at the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before the switch, so a known layout whose root has no tag throws
            // instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                // A RuntimeException, not the IllegalArgumentException used for a wrong tag, so
                // callers catching only the latter do not catch this case.
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs a layout's local number with the one tag it accepts and the one
            // class it builds.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPINFO: {
                    // equals is called on the constant, so a tag that is not a String, or one with
                    // another suffix such as _1, fails here and falls to the throw.
                    if ("layout/activity_app_info_0".equals(tag)) {
                        return new ActivityAppInfoBindingImpl(component, view);
                    }
                    // Each case throws rather than falling through, so one bad tag never reaches
                    // another case; the message shows the tag actually found.
                    throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCARDDECO: {
                    if ("layout/activity_card_deco_0".equals(tag)) {
                        return new ActivityCardDecoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_deco is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCARDLIST: {
                    if ("layout/activity_card_list_0".equals(tag)) {
                        return new ActivityCardListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
                }
                // The class here is HowToUseBindingImpl, whose name does not follow the layout
                // name, as also for activity_intro, activity_main_addon, item_card_list,
                // layout_key_verify, layout_permission and layout_privacy.
                case  LAYOUT_ACTIVITYHOWTOUSE: {
                    if ("layout/activity_howtouse_0".equals(tag)) {
                        return new HowToUseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_howtouse is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTRO: {
                    if ("layout/activity_intro_0".equals(tag)) {
                        // activity_intro is bound by SplashBindingImpl.
                        return new SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINADDON: {
                    if ("layout/activity_main_addon_0".equals(tag)) {
                        // activity_main_addon is bound by MainAddonBindingImpl.
                        return new MainAddonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_addon is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTERMSPRIVACY: {
                    if ("layout/activity_terms_privacy_0".equals(tag)) {
                        return new ActivityTermsPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_terms_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARTOP: {
                    if ("layout/appbar_top_0".equals(tag)) {
                        return new AppbarTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for appbar_top is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPHOTOSELECT: {
                    if ("layout/dialog_photo_select_0".equals(tag)) {
                        return new DialogPhotoSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_photo_select is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSINGLEBT: {
                    if ("layout/dialog_single_bt_0".equals(tag)) {
                        return new DialogSingleBtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_single_bt is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTWOBT: {
                    if ("layout/dialog_two_bt_0".equals(tag)) {
                        return new DialogTwoBtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_two_bt is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARD: {
                    if ("layout/fragment_card_0".equals(tag)) {
                        return new FragmentCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARDLIST: {
                    if ("layout/item_card_list_0".equals(tag)) {
                        // item_card_list is bound by CardSwitchItemBindingImpl.
                        return new CardSwitchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARDTEMPLATE: {
                    if ("layout/item_card_template_0".equals(tag)) {
                        return new ItemCardTemplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_card_template is invalid. Received: " + tag);
                }
                case  LAYOUT_KEYVERIFY: {
                    if ("layout/layout_key_verify_0".equals(tag)) {
                        // layout_key_verify is bound by KeyInputBindingImpl.
                        return new KeyInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_key_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_PERMISSION: {
                    if ("layout/layout_permission_0".equals(tag)) {
                        // layout_permission is bound by PermissionBindingImpl.
                        return new PermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_PRIVACY: {
                    if ("layout/layout_privacy_0".equals(tag)) {
                        // layout_privacy is bound by PrivacyBindingImpl.
                        return new PrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_RADIOBUTTONADDON: {
                    if ("layout/radiobutton_addon_0".equals(tag)) {
                        return new RadiobuttonAddonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radiobutton_addon is invalid. Received: " + tag);
                }
            }
        }
        // Since every case returns or throws and the lookup holds only 1 to 20, this is reached
        // only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // For layouts with several root views; a null or empty array returns null before any
        // lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here has a multi-root case, so even a known id with a tagged first view ends
        // in null; the known-id branch only adds the missing-tag exception.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag such as "layout/appbar_top_1".
        if (tag == null) {
            return 0;
        }
        // Only exact strings match; the map holds just the twenty _0 tags.
        Integer tmpVal = LayoutTagMap.LAYOUT_TAGS.get(tag);
        // Checking for null before unboxing keeps a missing tag from throwing
        // NullPointerException; "layout/appbar_top_0" gives R.layout.appbar_top.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the tag-to-resource table read by getLayoutId; each string must equal the one tested
     * in the matching getDataBinder case, or the two directions disagree.
     */
    public static class LayoutTagMap {
        /**
         * HashMap rounds the requested capacity 20 up to a 32-slot table whose 0.75 load factor
         * allows 24 entries, so the 20 puts below cause no resize.
         */
        public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(20);
        static {
            LAYOUT_TAGS.put("layout/activity_app_info_0", kr.co.dalrevex.ubioxkey.R.layout.activity_app_info);
            LAYOUT_TAGS.put("layout/activity_card_deco_0", kr.co.dalrevex.ubioxkey.R.layout.activity_card_deco);
            LAYOUT_TAGS.put("layout/activity_card_list_0", kr.co.dalrevex.ubioxkey.R.layout.activity_card_list);
            LAYOUT_TAGS.put("layout/activity_howtouse_0", kr.co.dalrevex.ubioxkey.R.layout.activity_howtouse);
            LAYOUT_TAGS.put("layout/activity_intro_0", kr.co.dalrevex.ubioxkey.R.layout.activity_intro);
            LAYOUT_TAGS.put("layout/activity_main_0", kr.co.dalrevex.ubioxkey.R.layout.activity_main);
            LAYOUT_TAGS.put("layout/activity_main_addon_0", kr.co.dalrevex.ubioxkey.R.layout.activity_main_addon);
            LAYOUT_TAGS.put("layout/activity_terms_privacy_0", kr.co.dalrevex.ubioxkey.R.layout.activity_terms_privacy);
            LAYOUT_TAGS.put("layout/appbar_top_0", kr.co.dalrevex.ubioxkey.R.layout.appbar_top);
            LAYOUT_TAGS.put("layout/dialog_loading_0", kr.co.dalrevex.ubioxkey.R.layout.dialog_loading);
            LAYOUT_TAGS.put("layout/dialog_photo_select_0", kr.co.dalrevex.ubioxkey.R.layout.dialog_photo_select);
            LAYOUT_TAGS.put("layout/dialog_single_bt_0", kr.co.dalrevex.ubioxkey.R.layout.dialog_single_bt);
            LAYOUT_TAGS.put("layout/dialog_two_bt_0", kr.co.dalrevex.ubioxkey.R.layout.dialog_two_bt);
            LAYOUT_TAGS.put("layout/fragment_card_0", kr.co.dalrevex.ubioxkey.R.layout.fragment_card);
            LAYOUT_TAGS.put("layout/item_card_list_0", kr.co.dalrevex.ubioxkey.R.layout.item_card_list);
            LAYOUT_TAGS.put("layout/item_card_template_0", kr.co.dalrevex.ubioxkey.R.layout.item_card_template);
            LAYOUT_TAGS.put("layout/layout_key_verify_0", kr.co.dalrevex.ubioxkey.R.layout.layout_key_verify);
            LAYOUT_TAGS.put("layout/layout_permission_0", kr.co.dalrevex.ubioxkey.R.layout.layout_permission);
            LAYOUT_TAGS.put("layout/layout_privacy_0", kr.co.dalrevex.ubioxkey.R.layout.layout_privacy);
            // Last of twenty entries, matching the twenty local numbers in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            LAYOUT_TAGS.put("layout/radiobutton_addon_0", kr.co.dalrevex.ubioxkey.R.layout.radiobutton_addon);
        }

        /**
         * Private so the class only serves as a holder for the static table.
         */
        private LayoutTagMap() {}
    }

    /**
     * Maps the numeric property ids passed to convertBrIdToString to their names; 0 is _all, and 1
     * to 18 follow character-code order, which is why isUpdateExist, with capital U, comes before
     * issueState.
     */
    public static class PropertyNames {
        /**
         * Capacity 19 covers ids 0 to 18.
         */
        public static final SparseArray<String> PROPERTY_NAMES = new SparseArray<String>(19);
        static {
            // _all is the data binding name for a change to every property of an observable at
            // once.
            PROPERTY_NAMES.put(0, "_all");
            PROPERTY_NAMES.put(1, "addOnEnum");
            PROPERTY_NAMES.put(2, "cardExist");
            PROPERTY_NAMES.put(3, "cardInfoData");
            PROPERTY_NAMES.put(4, "countNotIssued");
            // Same name as the property read through AppInfoViewModel.getCurrentVersion, as is
            // latestVersion below for getLatestVersion.
            PROPERTY_NAMES.put(5, "currentVersion");
            PROPERTY_NAMES.put(6, "isBtEnabled");
            PROPERTY_NAMES.put(7, "isChecked");
            PROPERTY_NAMES.put(8, "isKeyValid");
            PROPERTY_NAMES.put(9, "isSelected");
            PROPERTY_NAMES.put(10, "isTimeRemain");
            PROPERTY_NAMES.put(11, "isUpdateExist");
            PROPERTY_NAMES.put(12, "issueState");
            PROPERTY_NAMES.put(13, "keyString");
            PROPERTY_NAMES.put(14, "latestVersion");
            PROPERTY_NAMES.put(15, "selectedCardName");
            PROPERTY_NAMES.put(16, "selectedDesignInfo");
            PROPERTY_NAMES.put(17, "siteName");
            PROPERTY_NAMES.put(18, "viewState");
        }

        /**
         * Private for the same reason as LayoutTagMap's constructor: the class is only a holder.
         */
        private PropertyNames() {}
    }

}
