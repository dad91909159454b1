/*
 * Turns an inflated Android layout into its typed data-binding object. A layout resource id is
 * first translated through a static table into a small internal number. The switch in
 * getDataBinder picks the case for that number, and the tag stored on the root view chooses among
 * that layout's folder variants, such as default, large and xlarge portrait or landscape. The
 * table is filled once in a static initializer and only read afterwards. Ids missing from the
 * table yield null, while a known layout whose tag is missing or unrecognised throws.
 * collectDependencies adds the base adapters library's mapper alongside this one.
 */
package com.dorvorix.bnf;

import app.databinding.AppBarTabsBinding;
import app.databinding.AppBarTabsSimpleBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.CardListBinding;
import app.databinding.ConstrainedTextBinding;
import app.databinding.DividerFrameBindingImpl;
import app.databinding.DividerScrollBinding;
import app.databinding.DrawerNavigationBinding;
import app.databinding.FavouriteCardBindingImpl;
import app.databinding.FavouriteListScrollBindingImpl;
import app.databinding.FavouriteListTopBindingImpl;
import app.databinding.FormScrollBinding;
import app.databinding.FragmentBorderLineBinding;
import app.databinding.FragmentBorderLineXlargeLandBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContentBorderLineBinding;
import app.databinding.FragmentContentBorderLineXlargeLandBinding;
import app.databinding.FragmentDeleteAccountBinding;
import app.databinding.FragmentDentalPractionerBinding;
import app.databinding.FragmentDentalPractionerXlargeLandBinding;
import app.databinding.FragmentDetailContentBinding;
import app.databinding.FragmentDetailContentXlargeLandBinding;
import app.databinding.FragmentDetailContentXlargePortBinding;
import app.databinding.FavouritesBindingImpl;
import app.databinding.FragmentSummaryContentBinding;
import app.databinding.FragmentSummaryContentXlargeLandBinding;
import app.databinding.FragmentSummaryContentXlargePortBinding;
import app.databinding.FragmentWalkthroughBinding;
import app.databinding.FragmentWalkthroughXlargeLandBinding;
import app.databinding.FragmentWalkthroughXlargePortBinding;
import app.databinding.FragmentWebContentBinding;
import app.databinding.FragmentWoundCareBinding;
import app.databinding.GetInTouchLayoutBinding;
import app.databinding.IncludedWebViewBinding;
import app.databinding.ItemBorderLineSearchBinding;
import app.databinding.ItemHeaderBindingImpl;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.MonographFullBinding;
import app.databinding.MonographSwitchBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerConstraintBinding;
import app.databinding.RecyclerConstraintBinding2;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.RecyclerWebViewIncludeBinding;
import app.databinding.RecyclerWebViewOneBinding;
import app.databinding.ScrollDividerTwelveBinding;
import app.databinding.ScrollRecyclerBinding;
import app.databinding.ScrollTextDividerAltBinding;
import app.databinding.ScrollTextDividerBinding;
import app.databinding.SearchListBinding;
import app.databinding.SearchPanelBinding;
import app.databinding.SimpleRecyclerItemBinding;
import app.databinding.SwitchDividerScrollBinding;
import app.databinding.TabButtonLayoutAltBinding;
import app.databinding.TabButtonLayoutBinding;
import app.databinding.TabLayoutCopyBinding;
import app.databinding.TaggedRecyclerItemBinding;
import app.databinding.TextBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.TitleTextBindingImpl;
import app.databinding.WebLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields: everything both getDataBinder overloads read is the static lookup
 * table and the constants below, so a single instance behaves the same on every call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 42, one per layout that has a binding. 0 is never used
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats that 0 as an
   * unknown layout. Adding a layout needs three matching edits: a fresh constant here, a put in
   * the static block and a case in the switch. If any one is missing, the layout quietly falls
   * through to null.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 5;

  private static final int LAYOUT_DIALOGALERT = 6;

  private static final int LAYOUT_FRAGMENTABOUT = 7;

  private static final int LAYOUT_FRAGMENTABOUTRECORD = 8;

  private static final int LAYOUT_FRAGMENTACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTBORDERLINE = 10;

  private static final int LAYOUT_FRAGMENTCONTENTBORDERLINE = 11;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTDENTALPRACTIONER = 13;

  private static final int LAYOUT_FRAGMENTDETAILCONTENT = 14;

  private static final int LAYOUT_FRAGMENTDRUGDETAIL = 15;

  private static final int LAYOUT_FRAGMENTDRUGLIST = 16;

  private static final int LAYOUT_FRAGMENTDRUGS = 17;

  private static final int LAYOUT_FRAGMENTFAVOURITELIST = 18;

  private static final int LAYOUT_FRAGMENTGETINTOUCH = 19;

  private static final int LAYOUT_FRAGMENTGUIDANCE = 20;

  private static final int LAYOUT_FRAGMENTINTERACTIONS = 21;

  private static final int LAYOUT_FRAGMENTINTRO = 22;

  private static final int LAYOUT_FRAGMENTMEDICALDEVICE = 23;

  private static final int LAYOUT_FRAGMENTMEDICALDEVICES = 24;

  private static final int LAYOUT_FRAGMENTMOREDRUGS = 25;

  private static final int LAYOUT_FRAGMENTNURSEPRACTIONERS = 26;

  private static final int LAYOUT_FRAGMENTPRIVACY = 27;

  private static final int LAYOUT_FRAGMENTSUMMARY = 28;

  private static final int LAYOUT_FRAGMENTSUMMARYCONTENT = 29;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 30;

  private static final int LAYOUT_FRAGMENTWEBCONTENT = 31;

  private static final int LAYOUT_FRAGMENTWOUNDCARE = 32;

  private static final int LAYOUT_INCLUDEDWEBVIEW = 33;

  private static final int LAYOUT_ITEMBORDERLINESEARCH = 34;

  private static final int LAYOUT_ITEMDRUGCELL = 35;

  private static final int LAYOUT_ITEMINTERACTIONDRUG = 36;

  private static final int LAYOUT_ITEMINTERACTIONSSEARCHDROPDOWNITEM = 37;

  private static final int LAYOUT_ITEMMALARIA = 38;

  private static final int LAYOUT_ITEMSEARCHRESTOFBNF = 39;

  private static final int LAYOUT_ITEMTITLE = 40;

  private static final int LAYOUT_NAVHEADER = 41;

  /**
   * The last id, 42, equals the capacity given to the lookup table below, so the backing arrays
   * never have to grow while the static block fills them.
   */
  private static final int LAYOUT_VIEWTITLEALERT = 42;

  // Maps layout resource ids to the internal ids used by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put keys the table by the resource id from R.layout, and the value is the constant that
    // the switch cases are written against. For example, R.layout.activity_main is stored as 3,
    // which sends getDataBinder to the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_record, LAYOUT_FRAGMENTABOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_border_line, LAYOUT_FRAGMENTBORDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_border_line, LAYOUT_FRAGMENTCONTENTBORDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dental_practioner, LAYOUT_FRAGMENTDENTALPRACTIONER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_content, LAYOUT_FRAGMENTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_detail, LAYOUT_FRAGMENTDRUGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug_list, LAYOUT_FRAGMENTDRUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drugs, LAYOUT_FRAGMENTDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_list, LAYOUT_FRAGMENTFAVOURITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_in_touch, LAYOUT_FRAGMENTGETINTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guidance, LAYOUT_FRAGMENTGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interactions, LAYOUT_FRAGMENTINTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_device, LAYOUT_FRAGMENTMEDICALDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_devices, LAYOUT_FRAGMENTMEDICALDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_drugs, LAYOUT_FRAGMENTMOREDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nurse_practioners, LAYOUT_FRAGMENTNURSEPRACTIONERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_content, LAYOUT_FRAGMENTSUMMARYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_content, LAYOUT_FRAGMENTWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wound_care, LAYOUT_FRAGMENTWOUNDCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.included_web_view, LAYOUT_INCLUDEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_border_line_search, LAYOUT_ITEMBORDERLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_cell, LAYOUT_ITEMDRUGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interaction_drug, LAYOUT_ITEMINTERACTIONDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interactions_search_drop_down_item, LAYOUT_ITEMINTERACTIONSSEARCHDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_malaria, LAYOUT_ITEMMALARIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_rest_of_bnf, LAYOUT_ITEMSEARCHRESTOFBNF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    // A repeated key would overwrite the earlier value and leave one case unreachable, so every
    // layout listed here must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_alert, LAYOUT_VIEWTITLEALERT);
  }

  /**
   * Builds a fresh list on each call holding one new mapper from the androidx base adapters
   * library, so that library's mapper is registered next to this one. The initial capacity of 1
   * matches the single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view in three steps: translate layoutId through the
   * lookup table, require a tag on the view, then compare that tag with the variant strings for
   * the layout. Each tag is the resource folder, a slash, the layout name and _0. This lets one
   * layoutId produce a different binding class on an xlarge landscape screen than in the default
   * folder. The first matching string wins, and since each string appears once per case, the order
   * of the checks does not change the result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id that was not put in the static block comes back as 0 from SparseIntArray.get
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value is one of the 42 known layouts. For 0, the method neither reads the
    // tag nor throws; it goes straight to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of layouts
      // outside it are never required to carry one.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException. Without this
      // check, every case would fall through to its own IllegalArgumentException reporting
      // "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for ids 1 to 42 control never leaves
      // the switch normally. The cases compare with literal.equals(tag), so a tag that is not a
      // String, such as an Integer, never matches and ends in that case's exception.
      switch(localizedLayoutId) {
        // Binding class names do not follow the layout names; activity_authentication, for
        // instance, is bound by FragmentContainerBinding. Find a layout's case here rather than
        // inferring its class from a name.
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          // The message names the layout and echoes the received tag, which shows which folder's
          // variant was inflated without having a matching string in this case.
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new WebLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main has four variants: xlarge landscape, xlarge portrait, the default folder
        // and large. A view tagged layout-large/activity_main_0 fails the first three comparisons
        // and gets an AppBarTabsBinding. A tag from an unlisted folder, say
        // layout-xlarge/activity_main_0, matches none and reaches the exception.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-xlarge-land/activity_main_0".equals(tag)) {
            return new DrawerNavigationBinding(component, view);
          }
          if ("layout-xlarge-port/activity_main_0".equals(tag)) {
            return new AppBarTabsSimpleBinding(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          if ("layout-large/activity_main_0".equals(tag)) {
            return new AppBarTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Only the default and xlarge landscape tags are accepted for activity_search, and they
        // produce two unrelated classes, SearchListBinding and SearchPanelBinding. Any other
        // folder's tag throws.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          if ("layout-xlarge-land/activity_search_0".equals(tag)) {
            return new SearchPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout-xlarge-land/activity_walkthrough_0".equals(tag)) {
            return new TabButtonLayoutAltBinding(component, view);
          }
          if ("layout-xlarge-port/activity_walkthrough_0".equals(tag)) {
            return new TabLayoutCopyBinding(component, view);
          }
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new TabButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new ButtonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout-xlarge-land/fragment_about_0".equals(tag)) {
            return new MonographFullBinding(component, view);
          }
          if ("layout/fragment_about_0".equals(tag)) {
            return new ScrollDividerTwelveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTRECORD: {
          if ("layout/fragment_about_record_0".equals(tag)) {
            return new ScrollRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FormScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBORDERLINE: {
          if ("layout/fragment_border_line_0".equals(tag)) {
            return new FragmentBorderLineBinding(component, view);
          }
          if ("layout-xlarge-land/fragment_border_line_0".equals(tag)) {
            return new FragmentBorderLineXlargeLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_border_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTBORDERLINE: {
          if ("layout-xlarge-land/fragment_content_border_line_0".equals(tag)) {
            return new FragmentContentBorderLineXlargeLandBinding(component, view);
          }
          if ("layout/fragment_content_border_line_0".equals(tag)) {
            return new FragmentContentBorderLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_border_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDENTALPRACTIONER: {
          if ("layout-xlarge-land/fragment_dental_practioner_0".equals(tag)) {
            return new FragmentDentalPractionerXlargeLandBinding(component, view);
          }
          if ("layout/fragment_dental_practioner_0".equals(tag)) {
            return new FragmentDentalPractionerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dental_practioner is invalid. Received: " + tag);
        }
        // The three detail content variants are each bound by a class named after its folder. The
        // xlarge portrait string is checked first, but exact comparison makes that order
        // irrelevant.
        case  LAYOUT_FRAGMENTDETAILCONTENT: {
          if ("layout-xlarge-port/fragment_detail_content_0".equals(tag)) {
            return new FragmentDetailContentXlargePortBinding(component, view);
          }
          if ("layout-xlarge-land/fragment_detail_content_0".equals(tag)) {
            return new FragmentDetailContentXlargeLandBinding(component, view);
          }
          if ("layout/fragment_detail_content_0".equals(tag)) {
            return new FragmentDetailContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_content is invalid. Received: " + tag);
        }
        // Each of the three drug detail variants is bound by a different Impl class. Like every
        // other branch, each is built from just the component and the root view.
        case  LAYOUT_FRAGMENTDRUGDETAIL: {
          if ("layout/fragment_drug_detail_0".equals(tag)) {
            return new FavouriteListScrollBindingImpl(component, view);
          }
          if ("layout-xlarge-land/fragment_drug_detail_0".equals(tag)) {
            return new FavouriteCardBindingImpl(component, view);
          }
          if ("layout-xlarge-port/fragment_drug_detail_0".equals(tag)) {
            return new FavouriteListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGLIST: {
          if ("layout/fragment_drug_list_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRUGS: {
          if ("layout/fragment_drugs_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drugs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITELIST: {
          if ("layout/fragment_favourite_list_0".equals(tag)) {
            return new FavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETINTOUCH: {
          if ("layout/fragment_get_in_touch_0".equals(tag)) {
            return new GetInTouchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_in_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDANCE: {
          if ("layout/fragment_guidance_0".equals(tag)) {
            return new RecyclerConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTIONS: {
          if ("layout/fragment_interactions_0".equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new ButtonBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALDEVICE: {
          if ("layout/fragment_medical_device_0".equals(tag)) {
            return new RecyclerOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALDEVICES: {
          if ("layout/fragment_medical_devices_0".equals(tag)) {
            return new RecyclerConstraintBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_devices is invalid. Received: " + tag);
        }
        // The default folder gets DividerScrollBinding, not one of the two ScrollTextDivider
        // classes used by the xlarge variants. A change to one of these classes therefore affects
        // only its own variant.
        case  LAYOUT_FRAGMENTMOREDRUGS: {
          if ("layout-xlarge-port/fragment_more_drugs_0".equals(tag)) {
            return new ScrollTextDividerAltBinding(component, view);
          }
          if ("layout-xlarge-land/fragment_more_drugs_0".equals(tag)) {
            return new ScrollTextDividerBinding(component, view);
          }
          if ("layout/fragment_more_drugs_0".equals(tag)) {
            return new DividerScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_drugs is invalid. Received: " + tag);
        }
        // Here the default tag is checked before the xlarge landscape one, the reverse of several
        // other cases. Because the strings are compared exactly, the order has no effect on which
        // binding is returned.
        case  LAYOUT_FRAGMENTNURSEPRACTIONERS: {
          if ("layout/fragment_nurse_practioners_0".equals(tag)) {
            return new RecyclerWebViewOneBinding(component, view);
          }
          if ("layout-xlarge-land/fragment_nurse_practioners_0".equals(tag)) {
            return new RecyclerWebViewIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nurse_practioners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout-xlarge-land/fragment_privacy_0".equals(tag)) {
            return new MonographSwitchBinding(component, view);
          }
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new SwitchDividerScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        // Three variants, three classes: xlarge landscape gets TaggedRecyclerItemBinding, xlarge
        // portrait gets SimpleRecyclerItemBinding and the default folder gets RecyclerItemBinding.
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout-xlarge-land/fragment_summary_0".equals(tag)) {
            return new TaggedRecyclerItemBinding(component, view);
          }
          if ("layout-xlarge-port/fragment_summary_0".equals(tag)) {
            return new SimpleRecyclerItemBinding(component, view);
          }
          if ("layout/fragment_summary_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        // Same three-way split as fragment_detail_content: each of xlarge portrait, xlarge
        // landscape and default has its own class named after the folder.
        case  LAYOUT_FRAGMENTSUMMARYCONTENT: {
          if ("layout-xlarge-port/fragment_summary_content_0".equals(tag)) {
            return new FragmentSummaryContentXlargePortBinding(component, view);
          }
          if ("layout-xlarge-land/fragment_summary_content_0".equals(tag)) {
            return new FragmentSummaryContentXlargeLandBinding(component, view);
          }
          if ("layout/fragment_summary_content_0".equals(tag)) {
            return new FragmentSummaryContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH: {
          if ("layout/fragment_walkthrough_0".equals(tag)) {
            return new FragmentWalkthroughBinding(component, view);
          }
          if ("layout-xlarge-land/fragment_walkthrough_0".equals(tag)) {
            return new FragmentWalkthroughXlargeLandBinding(component, view);
          }
          if ("layout-xlarge-port/fragment_walkthrough_0".equals(tag)) {
            return new FragmentWalkthroughXlargePortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBCONTENT: {
          if ("layout/fragment_web_content_0".equals(tag)) {
            return new FragmentWebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOUNDCARE: {
          if ("layout/fragment_wound_care_0".equals(tag)) {
            return new FragmentWoundCareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wound_care is invalid. Received: " + tag);
        }
        // Only the xlarge landscape tag is accepted, so a view carrying layout/included_web_view_0
        // would reach the exception below instead of getting a binding.
        case  LAYOUT_INCLUDEDWEBVIEW: {
          if ("layout-xlarge-land/included_web_view_0".equals(tag)) {
            return new IncludedWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for included_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBORDERLINESEARCH: {
          if ("layout/item_border_line_search_0".equals(tag)) {
            return new ItemBorderLineSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_border_line_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGCELL: {
          if ("layout/item_drug_cell_0".equals(tag)) {
            return new DividerFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIONDRUG: {
          if ("layout/item_interaction_drug_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIONSSEARCHDROPDOWNITEM: {
          if ("layout/item_interactions_search_drop_down_item_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interactions_search_drop_down_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMALARIA: {
          if ("layout/item_malaria_0".equals(tag)) {
            return new TitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_malaria is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESTOFBNF: {
          if ("layout/item_search_rest_of_bnf_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_rest_of_bnf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ConstrainedTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        // Like included_web_view, nav_header accepts a single xlarge landscape tag, and a
        // default-folder tag for it ends in the exception below.
        case  LAYOUT_NAVHEADER: {
          if ("layout-xlarge-land/nav_header_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEALERT: {
          if ("layout/view_title_alert_0".equals(tag)) {
            return new TitleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_alert is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, since every switch case returns or
    // throws.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views, reading only the first view's tag. It
   * returns null for a null or empty array and for ids outside the table, and throws when a known
   * layout's first view has no tag. With no switch on this path, a known id with a tag also
   * returns null, so no binding object is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The short-circuit || catches a null array before its length is read. The length check then
    // keeps views[0] below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is consulted; later views in the array are never read, so their tags are
      // not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
