/*
 * Maps layout resource ids and root-view tags to this module's binding classes for the data
 * binding runtime, which reaches it through the addMapper call in the androidx.databinding mapper.
 * The static block builds two lookups once. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * local constant from 1 to 15. TAG_TO_LAYOUT turns a root tag such as "layout/fragment_oil_0" back
 * into its R.layout id. getDataBinder uses the first lookup and checks the root's tag before it
 * builds the matching Impl, getLayoutId uses the second, and convertBrIdToString names the
 * variable ids declared in BR.
 */
package com.garnetor.carwashassistant;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garnetor.carwashassistant.databinding.ActivityMainBindingImpl;
import com.garnetor.carwashassistant.databinding.DialogCarTypeBindingImpl;
import com.garnetor.carwashassistant.databinding.DialogCityBindingImpl;
import com.garnetor.carwashassistant.databinding.DialogCity1BindingImpl;
import com.garnetor.carwashassistant.databinding.DialogDateSelectBindingImpl;
import com.garnetor.carwashassistant.databinding.DialogHintLayoutBindingImpl;
import com.garnetor.carwashassistant.databinding.FragmentAppraiseBindingImpl;
import com.garnetor.carwashassistant.databinding.FragmentCalculateBindingImpl;
import com.garnetor.carwashassistant.databinding.FragmentFullpaymentBindingImpl;
import com.garnetor.carwashassistant.databinding.FragmentLoanBindingImpl;
import com.garnetor.carwashassistant.databinding.FragmentMineBindingImpl;
import com.garnetor.carwashassistant.databinding.FragmentNavigationBindingImpl;
import com.garnetor.carwashassistant.databinding.FragmentOilBindingImpl;
import com.garnetor.carwashassistant.databinding.FragmentResultBindingImpl;
import com.garnetor.carwashassistant.databinding.ItemAroundLocationBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app module's mapper, as the data binding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * must stay free to mean "not one of these layouts". Each value here must match exactly one
     * case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_DIALOGCARTYPE = 2;
    private static final int LAYOUT_DIALOGCITY = 3;
    private static final int LAYOUT_DIALOGCITY1 = 4;
    private static final int LAYOUT_DIALOGDATESELECT = 5;
    private static final int LAYOUT_DIALOGHINTLAYOUT = 6;
    private static final int LAYOUT_FRAGMENTAPPRAISE = 7;
    private static final int LAYOUT_FRAGMENTCALCULATE = 8;
    private static final int LAYOUT_FRAGMENTFULLPAYMENT = 9;
    private static final int LAYOUT_FRAGMENTLOAN = 10;
    private static final int LAYOUT_FRAGMENTMINE = 11;
    private static final int LAYOUT_FRAGMENTNAVIGATION = 12;
    private static final int LAYOUT_FRAGMENTOIL = 13;
    private static final int LAYOUT_FRAGMENTRESULT = 14;
    private static final int LAYOUT_ITEMAROUNDLOCATION = 15;
    /**
     * Keyed by R.layout id; the initial capacity of 15 matches the number of layouts registered
     * below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);
    /**
     * Keyed by the tag a bound layout's root carries. Adding a layout needs an entry here, one in
     * INTERNAL_LAYOUT_ID_LOOKUP, a constant and a switch case, or the layout is only half known.
     */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();
    static {
        // Filled once at class load, before any lookup can run; neither map is written afterwards.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_type, LAYOUT_DIALOGCARTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city, LAYOUT_DIALOGCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city1, LAYOUT_DIALOGCITY1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appraise, LAYOUT_FRAGMENTAPPRAISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculate, LAYOUT_FRAGMENTCALCULATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullpayment, LAYOUT_FRAGMENTFULLPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan, LAYOUT_FRAGMENTLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oil, LAYOUT_FRAGMENTOIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_around_location, LAYOUT_ITEMAROUNDLOCATION);
        // Every tag ends in _0, the root's slot index. getLayoutId matches the whole string, so a
        // tag that differs in any character yields 0.
        TAG_TO_LAYOUT.put("layout/activity_main_0", R.layout.activity_main);
        TAG_TO_LAYOUT.put("layout/dialog_car_type_0", R.layout.dialog_car_type);
        TAG_TO_LAYOUT.put("layout/dialog_city_0", R.layout.dialog_city);
        TAG_TO_LAYOUT.put("layout/dialog_city1_0", R.layout.dialog_city1);
        TAG_TO_LAYOUT.put("layout/dialog_date_select_0", R.layout.dialog_date_select);
        TAG_TO_LAYOUT.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
        TAG_TO_LAYOUT.put("layout/fragment_appraise_0", R.layout.fragment_appraise);
        TAG_TO_LAYOUT.put("layout/fragment_calculate_0", R.layout.fragment_calculate);
        TAG_TO_LAYOUT.put("layout/fragment_fullpayment_0", R.layout.fragment_fullpayment);
        TAG_TO_LAYOUT.put("layout/fragment_loan_0", R.layout.fragment_loan);
        TAG_TO_LAYOUT.put("layout/fragment_mine_0", R.layout.fragment_mine);
        TAG_TO_LAYOUT.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
        TAG_TO_LAYOUT.put("layout/fragment_oil_0", R.layout.fragment_oil);
        TAG_TO_LAYOUT.put("layout/fragment_result_0", R.layout.fragment_result);
        TAG_TO_LAYOUT.put("layout/item_around_location_0", R.layout.item_around_location);
    }

    /**
     * Returns the binding for a single-root layout. Example: R.layout.fragment_oil looks up 13,
     * the root's tag must equal "layout/fragment_oil_0", and a FragmentOilBindingImpl is built on
     * that view. A layout that is not in the table looks up 0 and falls through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a view with no tag is an error here but
            // not for a foreign layout id.
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            // A known layout with a wrong tag throws instead of returning null, so a view inflated
            // from a different layout than claimed fails loudly. The message names the expected
            // layout and the tag received.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_DIALOGCARTYPE:
                    if ("layout/dialog_car_type_0".equals(tag)) return new DialogCarTypeBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for dialog_car_type is invalid. Received: " + tag);
                case LAYOUT_DIALOGCITY:
                    if ("layout/dialog_city_0".equals(tag)) return new DialogCityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for dialog_city is invalid. Received: " + tag);
                case LAYOUT_DIALOGCITY1:
                    if ("layout/dialog_city1_0".equals(tag)) return new DialogCity1BindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for dialog_city1 is invalid. Received: " + tag);
                case LAYOUT_DIALOGDATESELECT:
                    if ("layout/dialog_date_select_0".equals(tag)) return new DialogDateSelectBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
                case LAYOUT_DIALOGHINTLAYOUT:
                    if ("layout/dialog_hint_layout_0".equals(tag)) return new DialogHintLayoutBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTAPPRAISE:
                    if ("layout/fragment_appraise_0".equals(tag)) return new FragmentAppraiseBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_appraise is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCALCULATE:
                    if ("layout/fragment_calculate_0".equals(tag)) return new FragmentCalculateBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_calculate is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTFULLPAYMENT:
                    if ("layout/fragment_fullpayment_0".equals(tag)) return new FragmentFullpaymentBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_fullpayment is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTLOAN:
                    if ("layout/fragment_loan_0".equals(tag)) return new FragmentLoanBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_loan is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMINE:
                    if ("layout/fragment_mine_0".equals(tag)) return new FragmentMineBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTNAVIGATION:
                    if ("layout/fragment_navigation_0".equals(tag)) return new FragmentNavigationBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTOIL:
                    if ("layout/fragment_oil_0".equals(tag)) return new FragmentOilBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_oil is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTRESULT:
                    if ("layout/fragment_result_0".equals(tag)) return new FragmentResultBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
                case LAYOUT_ITEMAROUNDLOCATION:
                    if ("layout/item_around_location_0".equals(tag)) return new ItemAroundLocationBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_around_location is invalid. Received: " + tag);
            }
        }
        // Null tells the caller that this mapper has no binding for layoutId, so a caller holding
        // several mappers can try the next one.
        return null;
    }

    /**
     * Receives several root views; this mapper yields no binding for any layoutId here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // only needed for <merge> root layouts
    }

    /**
     * Maps a root tag back to its layout id, with 0 as the not-found value for both a null tag and
     * an unknown one.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        Integer id = TAG_TO_LAYOUT.get(tag);
        // Unboxing a null Integer would throw, so a missing entry becomes 0 first.
        return id == null ? 0 : id;
    }

    /**
     * Names a variable id for the runtime. The numbers match BR, so ids 0, 8, 12 and 13 give _all,
     * page, viewModel and vm.
     */
    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case 0: return "_all";
            case 8: return "page";
            case 12: return "viewModel";
            case 13: return "vm";
            // Any other id, such as 1, has no name here and returns null.
            default: return null;
        }
    }

    /**
     * Returns a new empty list on each call, so this mapper brings in no further mappers of its
     * own.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(); // the generated one adds androidx.databinding.library.baseAdapters.DataBinderMapperImpl (no layouts)
    }
}
