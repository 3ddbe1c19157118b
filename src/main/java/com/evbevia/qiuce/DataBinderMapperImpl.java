/*
 * Turns a view inflated from one of this module's data-bound layouts into its binding object, and
 * translates tag strings and BR ids back into layout resource ids and property names. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small internal id.
 * getDataBinder then switches on that internal id, compares the root view's tag with the one
 * string that layout expects, and constructs the matching binding class; the cases are split
 * between two switches in getDataBinder and the helper createMiscLayoutBinding.
 * InnerLayoutIdLookup runs in the opposite direction, from tag string to resource id, for
 * getLayoutId, and InnerBrLookup serves convertBrIdToString. All tables are static, filled once
 * when their class is initialized and only read afterwards, while collectDependencies supplies
 * three further mappers from libraries the module uses.
 */
package com.evbevia.qiuce;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevia.qiuce.databinding.ActivityAboutUsBindingImpl;
import com.evbevia.qiuce.databinding.ActivityAddArticleBindingImpl;
import com.evbevia.qiuce.databinding.ActivityArgmentBindingImpl;
import com.evbevia.qiuce.databinding.ActivityAuthorBindingImpl;
import com.evbevia.qiuce.databinding.ActivityBasketTeamInfoBindingImpl;
import com.evbevia.qiuce.databinding.ActivityChangeIpBindingImpl;
import com.evbevia.qiuce.databinding.ActivityChangePhoneBindingImpl;
import com.evbevia.qiuce.databinding.ActivityCollectBindingImpl;
import com.evbevia.qiuce.databinding.ActivityCommonRecyclerviewBindingImpl;
import com.evbevia.qiuce.databinding.ActivityComplaintsReportBindingImpl;
import com.evbevia.qiuce.databinding.ActivityDiscreteChgBindingImpl;
import com.evbevia.qiuce.databinding.ActivityFeedbackBindingImpl;
import com.evbevia.qiuce.databinding.ActivityFilterBindingImpl;
import com.evbevia.qiuce.databinding.ActivityForgetPasswordBindingImpl;
import com.evbevia.qiuce.databinding.ActivityIntegralRankBindingImpl;
import com.evbevia.qiuce.databinding.ActivityIntegralRecordBindingImpl;
import com.evbevia.qiuce.databinding.ActivityLoginBindingImpl;
import com.evbevia.qiuce.databinding.ActivityMainBindingImpl;
import com.evbevia.qiuce.databinding.ActivityMatchBasketDetailBindingImpl;
import com.evbevia.qiuce.databinding.ActivityMatchDetailBindingImpl;
import com.evbevia.qiuce.databinding.ActivityMemberExamplesBindingImpl;
import com.evbevia.qiuce.databinding.ActivitySameChgBindingImpl;
import com.evbevia.qiuce.databinding.ActivitySearchResultBindingImpl;
import com.evbevia.qiuce.databinding.ActivitySetPasswordBindingImpl;
import com.evbevia.qiuce.databinding.ActivitySettingBindingImpl;
import com.evbevia.qiuce.databinding.ActivitySplashBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUpdatePasswordBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUpdateUserProfileBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUpdateUsernameBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUserDeleteAccountBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUserHelpCenterBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUserInfoEditBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUserMemberBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUserPointBindingImpl;
import com.evbevia.qiuce.databinding.ActivityUserSettingBindingImpl;
import com.evbevia.qiuce.databinding.ActivityWebBindingImpl;
import com.evbevia.qiuce.databinding.ActivityWelfareCenterSigninBindingImpl;
import com.evbevia.qiuce.databinding.BasketballLiveDataPlayerCountBottomBindingImpl;
import com.evbevia.qiuce.databinding.BasketballLiveDataTeamTitleBindingImpl;
import com.evbevia.qiuce.databinding.CustomEmptyView1BindingImpl;
import com.evbevia.qiuce.databinding.DialogDownloadBindingImpl;
import com.evbevia.qiuce.databinding.DialogExpondCompanySelectBindingImpl;
import com.evbevia.qiuce.databinding.DialogRechargeTypeBindingImpl;
import com.evbevia.qiuce.databinding.DialogWelfareSigninBindingImpl;
import com.evbevia.qiuce.databinding.FenxiLqCjdbBindingImpl;
import com.evbevia.qiuce.databinding.FragmentDecisionBindingImpl;
import com.evbevia.qiuce.databinding.FragmentDiscreateBindingImpl;
import com.evbevia.qiuce.databinding.FragmentHomeBindingImpl;
import com.evbevia.qiuce.databinding.FragmentLqMdZbBindingImpl;
import com.evbevia.qiuce.databinding.FragmentMatchBindingImpl;
import com.evbevia.qiuce.databinding.FragmentMatchCenterBindingImpl;
import com.evbevia.qiuce.databinding.FragmentMatchRaceBindingImpl;
import com.evbevia.qiuce.databinding.FragmentMatchScheduleBindingImpl;
import com.evbevia.qiuce.databinding.FragmentMemberJctjBindingImpl;
import com.evbevia.qiuce.databinding.FragmentMemberJxtzBindingImpl;
import com.evbevia.qiuce.databinding.FragmentMemberZbBindingImpl;
import com.evbevia.qiuce.databinding.FragmentMineBindingImpl;
import com.evbevia.qiuce.databinding.FragmentProfitBindingImpl;
import com.evbevia.qiuce.databinding.FragmentRaceChartBindingImpl;
import com.evbevia.qiuce.databinding.FragmentScheduleOrResultBindingImpl;
import com.evbevia.qiuce.databinding.FragmentSquareBindingImpl;
import com.evbevia.qiuce.databinding.FragmentTeamBaseInfoBindingImpl;
import com.evbevia.qiuce.databinding.FragmentValueBindingImpl;
import com.evbevia.qiuce.databinding.FragmentViewpagerBindingImpl;
import com.evbevia.qiuce.databinding.FragmentWarningBindingImpl;
import com.evbevia.qiuce.databinding.FragmentWechatBindingImpl;
import com.evbevia.qiuce.databinding.FragmentWorldCupBindingImpl;
import com.evbevia.qiuce.databinding.FragmentZqHyJctyBindingImpl;
import com.evbevia.qiuce.databinding.FragmentZqLiveMemberBindingImpl;
import com.evbevia.qiuce.databinding.HeaderBannerBindingImpl;
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBindingImpl;
import com.evbevia.qiuce.databinding.IncludeToolbarBindingImpl;
import com.evbevia.qiuce.databinding.ItemLiveZqZbBsjcBindingImpl;
import com.evbevia.qiuce.databinding.ItemProfitItemBindingImpl;
import com.evbevia.qiuce.databinding.ItemValueItemBindingImpl;
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBindingImpl;
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBindingImpl;
import com.evbevia.qiuce.databinding.LayoutLivescoreDialogBindingImpl;
import com.evbevia.qiuce.databinding.LayoutLivescoreItemBindingImpl;
import com.evbevia.qiuce.databinding.LayoutMemberCommonPredictonBindingImpl;
import com.evbevia.qiuce.databinding.LayoutUserMemberBindingImpl;
import com.evbevia.qiuce.databinding.LayoutUserMemberProfileBindingImpl;
import com.evbevia.qiuce.databinding.LayoutVideoPlayerControllerBindingImpl;
import com.evbevia.qiuce.databinding.LayoutWelfareSigninBindingImpl;
import com.evbevia.qiuce.databinding.LayoutZbHyBfzsMmdhzBindingImpl;
import com.evbevia.qiuce.databinding.ListItemArticleBindingImpl;
import com.evbevia.qiuce.databinding.ListItemArticleImageBindingImpl;
import com.evbevia.qiuce.databinding.ListItemCollectArticleBindingImpl;
import com.evbevia.qiuce.databinding.ListItemCollectUrlBindingImpl;
import com.evbevia.qiuce.databinding.ListItemIntegralBindingImpl;
import com.evbevia.qiuce.databinding.ListItemIntegralRecordBindingImpl;
import com.evbevia.qiuce.databinding.ListItemIpBindingImpl;
import com.evbevia.qiuce.databinding.ListItemShareArticleBindingImpl;
import com.evbevia.qiuce.databinding.ListItemSystemBindingImpl;
import com.evbevia.qiuce.databinding.ListItemTvBindingImpl;
import com.evbevia.qiuce.databinding.LiveLqZbGrzgBindingImpl;
import com.evbevia.qiuce.databinding.LiveLqZbSjtjBindingImpl;
import com.evbevia.qiuce.databinding.LiveLqZbSsbfBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqFxJfpmCupItemBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyCommenQdsjBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJcrdRdfxBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJcrdTzwcBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJctjBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJctjBottomBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJqyjLsjqfxBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJtycJbmsjBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJxftJxzjBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJxtzItem1BindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyJxtzItem2BindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyLsfxBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyLsfxLszsBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyLsfxQsdxBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyQdsjBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyTpzdScmdBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqHyTpzdTpxxBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqZbBssjHeadBindingImpl;
import com.evbevia.qiuce.databinding.LiveZqZbBssjtjBindingImpl;
import com.evbevia.qiuce.databinding.PopupChangeHeadIconBindingImpl;
import com.evbevia.qiuce.databinding.PopupShareLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.liangcesd.qc.R;

/**
 * Declares no instance fields, so every instance behaves identically and the outcome of each call
 * depends only on its arguments and the static tables below. Every public method is final, so a
 * subclass cannot change how layouts are matched or how tags are checked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder
   * treats any looked-up value not above 0 as a layout this class does not bind, so 0 must never
   * be used as a real internal id.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is the internal id of exactly one layout, and its value decides where the
   * binding is built: ids 1 to 50 go to the first switch in getDataBinder, 51 to 100 to the
   * second, and 101 to 121 to createMiscLayoutBinding. Renumbering a constant can therefore move
   * its layout into a block that has no case for it.
   */
  private static final int LAYOUT_ACTIVITYADDARTICLE = 2;

  private static final int LAYOUT_ACTIVITYARGMENT = 3;

  private static final int LAYOUT_ACTIVITYAUTHOR = 4;

  private static final int LAYOUT_ACTIVITYBASKETTEAMINFO = 5;

  private static final int LAYOUT_ACTIVITYCHANGEIP = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 7;

  private static final int LAYOUT_ACTIVITYCOLLECT = 8;

  private static final int LAYOUT_ACTIVITYCOMMONRECYCLERVIEW = 9;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSREPORT = 10;

  private static final int LAYOUT_ACTIVITYDISCRETECHG = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFILTER = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYINTEGRALRANK = 15;

  private static final int LAYOUT_ACTIVITYINTEGRALRECORD = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMATCHBASKETDETAIL = 19;

  private static final int LAYOUT_ACTIVITYMATCHDETAIL = 20;

  /**
   * Internal id 21. The numbering skips 22 here and 24 after the next constant. No constant, table
   * entry or case uses either value, so no resource id can ever look up to them.
   */
  private static final int LAYOUT_ACTIVITYMEMBEREXAMPLES = 21;

  /**
   * Holds 23, not 22. Its case sits in the first switch like its neighbours, because the switch
   * matches on the value alone and does not need the values to be consecutive.
   */
  private static final int LAYOUT_ACTIVITYSAMECHG = 23;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 25;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYUPDATEUSERPROFILE = 30;

  private static final int LAYOUT_ACTIVITYUPDATEUSERNAME = 31;

  private static final int LAYOUT_ACTIVITYUSERDELETEACCOUNT = 32;

  private static final int LAYOUT_ACTIVITYUSERHELPCENTER = 33;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 34;

  private static final int LAYOUT_ACTIVITYUSERMEMBER = 35;

  private static final int LAYOUT_ACTIVITYUSERPOINT = 36;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 37;

  private static final int LAYOUT_ACTIVITYWEB = 38;

  private static final int LAYOUT_ACTIVITYWELFARECENTERSIGNIN = 39;

  private static final int LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM = 40;

  private static final int LAYOUT_BASKETBALLLIVEDATATEAMTITLE = 41;

  private static final int LAYOUT_CUSTOMEMPTYVIEW1 = 42;

  private static final int LAYOUT_DIALOGDOWNLOAD = 43;

  private static final int LAYOUT_DIALOGEXPONDCOMPANYSELECT = 44;

  private static final int LAYOUT_DIALOGRECHARGETYPE = 45;

  private static final int LAYOUT_DIALOGWELFARESIGNIN = 46;

  private static final int LAYOUT_FENXILQCJDB = 47;

  private static final int LAYOUT_FRAGMENTDECISION = 48;

  private static final int LAYOUT_FRAGMENTDISCREATE = 49;

  /**
   * Id 50 is the last one served by the first switch in getDataBinder. Any id from 51 upward
   * leaves that switch without a match and is then tested against the range check that follows it.
   */
  private static final int LAYOUT_FRAGMENTHOME = 50;

  /**
   * Ids 51 to 100 are built by the second switch in getDataBinder. A layout given an id in this
   * range needs its case added to that switch, not to the first one.
   */
  private static final int LAYOUT_FRAGMENTLQMDZB = 51;

  private static final int LAYOUT_FRAGMENTMATCH = 52;

  private static final int LAYOUT_FRAGMENTMATCHCENTER = 53;

  private static final int LAYOUT_FRAGMENTMATCHRACE = 54;

  private static final int LAYOUT_FRAGMENTMATCHSCHEDULE = 55;

  private static final int LAYOUT_FRAGMENTMEMBERJCTJ = 56;

  private static final int LAYOUT_FRAGMENTMEMBERJXTZ = 57;

  private static final int LAYOUT_FRAGMENTMEMBERZB = 58;

  private static final int LAYOUT_FRAGMENTMINE = 59;

  private static final int LAYOUT_FRAGMENTPROFIT = 60;

  private static final int LAYOUT_FRAGMENTRACECHART = 61;

  private static final int LAYOUT_FRAGMENTSCHEDULEORRESULT = 62;

  private static final int LAYOUT_FRAGMENTSQUARE = 63;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFO = 64;

  private static final int LAYOUT_FRAGMENTVALUE = 65;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 66;

  private static final int LAYOUT_FRAGMENTWARNING = 67;

  private static final int LAYOUT_FRAGMENTWECHAT = 68;

  private static final int LAYOUT_FRAGMENTWORLDCUP = 69;

  private static final int LAYOUT_FRAGMENTZQHYJCTY = 70;

  private static final int LAYOUT_FRAGMENTZQLIVEMEMBER = 71;

  private static final int LAYOUT_HEADERBANNER = 72;

  private static final int LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW = 73;

  private static final int LAYOUT_INCLUDETOOLBAR = 74;

  private static final int LAYOUT_ITEMLIVEZQZBBSJC = 75;

  private static final int LAYOUT_ITEMPROFITITEM = 76;

  private static final int LAYOUT_ITEMVALUEITEM = 77;

  private static final int LAYOUT_LAYOUTLIVEBASEVIEW = 78;

  private static final int LAYOUT_LAYOUTLIVEBASEVIEWSPACE = 79;

  private static final int LAYOUT_LAYOUTLIVESCOREDIALOG = 80;

  private static final int LAYOUT_LAYOUTLIVESCOREITEM = 81;

  private static final int LAYOUT_LAYOUTMEMBERCOMMONPREDICTON = 82;

  private static final int LAYOUT_LAYOUTUSERMEMBER = 83;

  private static final int LAYOUT_LAYOUTUSERMEMBERPROFILE = 84;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTROLLER = 85;

  private static final int LAYOUT_LAYOUTWELFARESIGNIN = 86;

  private static final int LAYOUT_LAYOUTZBHYBFZSMMDHZ = 87;

  private static final int LAYOUT_LISTITEMARTICLE = 88;

  private static final int LAYOUT_LISTITEMARTICLEIMAGE = 89;

  private static final int LAYOUT_LISTITEMCOLLECTARTICLE = 90;

  private static final int LAYOUT_LISTITEMCOLLECTURL = 91;

  private static final int LAYOUT_LISTITEMINTEGRAL = 92;

  private static final int LAYOUT_LISTITEMINTEGRALRECORD = 93;

  private static final int LAYOUT_LISTITEMIP = 94;

  private static final int LAYOUT_LISTITEMSHAREARTICLE = 95;

  private static final int LAYOUT_LISTITEMSYSTEM = 96;

  private static final int LAYOUT_LISTITEMTV = 97;

  private static final int LAYOUT_LIVELQZBGRZG = 98;

  private static final int LAYOUT_LIVELQZBSJTJ = 99;

  /**
   * Id 100 is the highest id built in getDataBinder itself. The range test there is strictly
   * greater than 100, so this layout is not handed to the helper and its case must stay in the
   * second switch.
   */
  private static final int LAYOUT_LIVELQZBSSBF = 100;

  /**
   * Ids 101 to 121 are built only in createMiscLayoutBinding. A new constant above 100 needs a
   * case in that helper; a case for it in getDataBinder would never be reached, because the range
   * test sends it away first.
   */
  private static final int LAYOUT_LIVEZQFXJFPMCUPITEM = 101;

  private static final int LAYOUT_LIVEZQHYCOMMENQDSJ = 102;

  private static final int LAYOUT_LIVEZQHYJCRDRDFX = 103;

  private static final int LAYOUT_LIVEZQHYJCRDTZWC = 104;

  private static final int LAYOUT_LIVEZQHYJCTJ = 105;

  private static final int LAYOUT_LIVEZQHYJCTJBOTTOM = 106;

  private static final int LAYOUT_LIVEZQHYJQYJLSJQFX = 107;

  private static final int LAYOUT_LIVEZQHYJTYCJBMSJ = 108;

  private static final int LAYOUT_LIVEZQHYJXFTJXZJ = 109;

  private static final int LAYOUT_LIVEZQHYJXTZITEM1 = 110;

  private static final int LAYOUT_LIVEZQHYJXTZITEM2 = 111;

  private static final int LAYOUT_LIVEZQHYLSFX = 112;

  private static final int LAYOUT_LIVEZQHYLSFXLSZS = 113;

  private static final int LAYOUT_LIVEZQHYLSFXQSDX = 114;

  private static final int LAYOUT_LIVEZQHYQDSJ = 115;

  private static final int LAYOUT_LIVEZQHYTPZDSCMD = 116;

  private static final int LAYOUT_LIVEZQHYTPZDTPXX = 117;

  private static final int LAYOUT_LIVEZQZBBSSJHEAD = 118;

  private static final int LAYOUT_LIVEZQZBBSSJTJ = 119;

  private static final int LAYOUT_POPUPCHANGEHEADICON = 120;

  /**
   * Highest internal id. It equals the capacity passed to both lookup tables, but because 22 and
   * 24 are unused, each table actually holds 119 entries.
   */
  private static final int LAYOUT_POPUPSHARELAYOUT = 121;

  /**
   * Maps an R.layout resource id to one of the internal ids above. It is public and static and is
   * filled in the static block below during class initialization; nothing in this class writes to
   * it afterwards. A resource id missing from it reads back as 0, and getDataBinder relies on that
   * 0 to return null. A new layout needs an entry here, a constant, a case in the matching switch
   * or helper, and a key in InnerLayoutIdLookup; without all four its binding is never created.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // Each put pairs one layout resource with its internal id. SparseIntArray keeps its keys
    // sorted whatever order they are put in, but if the same resource id were put twice, only the
    // later internal id would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_article, LAYOUT_ACTIVITYADDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_argment, LAYOUT_ACTIVITYARGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basket_team_info, LAYOUT_ACTIVITYBASKETTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_ip, LAYOUT_ACTIVITYCHANGEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_recyclerview, LAYOUT_ACTIVITYCOMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_report, LAYOUT_ACTIVITYCOMPLAINTSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discrete_chg, LAYOUT_ACTIVITYDISCRETECHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rank, LAYOUT_ACTIVITYINTEGRALRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_record, LAYOUT_ACTIVITYINTEGRALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_match_basket_detail and activity_match_detail share a prefix but are separate
    // resources. They map to separate ids, 19 and 20, and separate cases, so a tag meant for one
    // is rejected by the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_basket_detail, LAYOUT_ACTIVITYMATCHBASKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_detail, LAYOUT_ACTIVITYMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_examples, LAYOUT_ACTIVITYMEMBEREXAMPLES);
    // Stores 23, matching the constant. Because 22 and 24 are never stored, a lookup can only
    // produce ids that have a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_chg, LAYOUT_ACTIVITYSAMECHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_profile, LAYOUT_ACTIVITYUPDATEUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_username, LAYOUT_ACTIVITYUPDATEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_delete_account, LAYOUT_ACTIVITYUSERDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_help_center, LAYOUT_ACTIVITYUSERHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_member, LAYOUT_ACTIVITYUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_point, LAYOUT_ACTIVITYUSERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_center_signin, LAYOUT_ACTIVITYWELFARECENTERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basketball_live_data_player_count_bottom, LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basketball_live_data_team_title, LAYOUT_BASKETBALLLIVEDATATEAMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_empty_view1, LAYOUT_CUSTOMEMPTYVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expond_company_select, LAYOUT_DIALOGEXPONDCOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_type, LAYOUT_DIALOGRECHARGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_signin, LAYOUT_DIALOGWELFARESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenxi_lq_cjdb, LAYOUT_FENXILQCJDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decision, LAYOUT_FRAGMENTDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discreate, LAYOUT_FRAGMENTDISCREATE);
    // fragment_home maps to 50, the last id the first switch in getDataBinder builds directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // From here on, lookups yield 51 or more, so these layouts pass the first switch and are
    // matched in the second switch or in the helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lq_md_zb, LAYOUT_FRAGMENTLQMDZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_center, LAYOUT_FRAGMENTMATCHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_race, LAYOUT_FRAGMENTMATCHRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_schedule, LAYOUT_FRAGMENTMATCHSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_jctj, LAYOUT_FRAGMENTMEMBERJCTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_jxtz, LAYOUT_FRAGMENTMEMBERJXTZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_zb, LAYOUT_FRAGMENTMEMBERZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit, LAYOUT_FRAGMENTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_chart, LAYOUT_FRAGMENTRACECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_or_result, LAYOUT_FRAGMENTSCHEDULEORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_base_info, LAYOUT_FRAGMENTTEAMBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value, LAYOUT_FRAGMENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning, LAYOUT_FRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat, LAYOUT_FRAGMENTWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup, LAYOUT_FRAGMENTWORLDCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zq_hy_jcty, LAYOUT_FRAGMENTZQHYJCTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zq_live_member, LAYOUT_FRAGMENTZQLIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_banner, LAYOUT_HEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_swiperefresh_recyclerview, LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_zq_zb_bsjc, LAYOUT_ITEMLIVEZQZBBSJC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profit_item, LAYOUT_ITEMPROFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_value_item, LAYOUT_ITEMVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_baseview, LAYOUT_LAYOUTLIVEBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_baseview_space, LAYOUT_LAYOUTLIVEBASEVIEWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_livescore_dialog, LAYOUT_LAYOUTLIVESCOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_livescore_item, LAYOUT_LAYOUTLIVESCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_common_predicton, LAYOUT_LAYOUTMEMBERCOMMONPREDICTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member, LAYOUT_LAYOUTUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_member_profile, LAYOUT_LAYOUTUSERMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_controller, LAYOUT_LAYOUTVIDEOPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welfare_signin, LAYOUT_LAYOUTWELFARESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zb_hy_bfzs_mmdhz, LAYOUT_LAYOUTZBHYBFZSMMDHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article, LAYOUT_LISTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_image, LAYOUT_LISTITEMARTICLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collect_article, LAYOUT_LISTITEMCOLLECTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collect_url, LAYOUT_LISTITEMCOLLECTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_integral, LAYOUT_LISTITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_integral_record, LAYOUT_LISTITEMINTEGRALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ip, LAYOUT_LISTITEMIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_share_article, LAYOUT_LISTITEMSHAREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_system, LAYOUT_LISTITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tv, LAYOUT_LISTITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_lq_zb_grzg, LAYOUT_LIVELQZBGRZG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_lq_zb_sjtj, LAYOUT_LIVELQZBSJTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_lq_zb_ssbf, LAYOUT_LIVELQZBSSBF);
    // From this entry down the stored ids exceed 100. getDataBinder therefore sends these layouts
    // to createMiscLayoutBinding instead of building them in its own switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_fx_jfpm_cup_item, LAYOUT_LIVEZQFXJFPMCUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_commen_qdsj, LAYOUT_LIVEZQHYCOMMENQDSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jcrd_rdfx, LAYOUT_LIVEZQHYJCRDRDFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jcrd_tzwc, LAYOUT_LIVEZQHYJCRDTZWC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jctj, LAYOUT_LIVEZQHYJCTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jctj_bottom, LAYOUT_LIVEZQHYJCTJBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jqyj_lsjqfx, LAYOUT_LIVEZQHYJQYJLSJQFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jtyc_jbmsj, LAYOUT_LIVEZQHYJTYCJBMSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jxft_jxzj, LAYOUT_LIVEZQHYJXFTJXZJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jxtz_item_1, LAYOUT_LIVEZQHYJXTZITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_jxtz_item_2, LAYOUT_LIVEZQHYJXTZITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_lsfx, LAYOUT_LIVEZQHYLSFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_lsfx_lszs, LAYOUT_LIVEZQHYLSFXLSZS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_lsfx_qsdx, LAYOUT_LIVEZQHYLSFXQSDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_qdsj, LAYOUT_LIVEZQHYQDSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_tpzd_scmd, LAYOUT_LIVEZQHYTPZDSCMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_hy_tpzd_tpxx, LAYOUT_LIVEZQHYTPZDTPXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_zb_bssj_head, LAYOUT_LIVEZQZBBSSJHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_zq_zb_bssjtj, LAYOUT_LIVEZQZBBSSJTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_change_head_icon, LAYOUT_POPUPCHANGEHEADICON);
    // Last put. After the static block the table holds 119 pairs: resource ids as keys, and as
    // values the ids 1 to 121 without 22 and 24.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_layout, LAYOUT_POPUPSHARELAYOUT);
  }

  /**
   * Builds the binding for internal ids 101 to 121, which getDataBinder passes here once its first
   * switch has missed. Each case compares the tag with the single literal its layout expects, then
   * either constructs that binding or throws IllegalArgumentException naming the layout and the
   * tag received. It does no null check of its own. On the path from getDataBinder the tag is
   * already known to be non-null, and a direct caller passing null gets the
   * IllegalArgumentException, because String.equals(null) is false. Any id without a case here
   * returns null.
   */
  public final ViewDataBinding createMiscLayoutBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case below ends in either a return or a throw, so no case can fall through into the
    // next one, even though none has a break.
    switch(internalId) {
      case  LAYOUT_LIVEZQFXJFPMCUPITEM: {
        // The literal is the receiver of equals, so a tag that is not a String just fails the
        // comparison instead of causing a ClassCastException. For example, an Integer tag reaches
        // the throw below, and the message shows that Integer's toString.
        if ("layout/live_zq_fx_jfpm_cup_item_0".equals(tag)) {
          return new LiveZqFxJfpmCupItemBindingImpl(bindingComponent, view);
        }
        // Reached when the tag differs from this layout's expected string, for example a view
        // tagged for live_zq_hy_jctj but passed with the resource id of live_zq_fx_jfpm_cup_item.
        // String concatenation prints the received tag, and would print null for a null one.
        throw new IllegalArgumentException("The tag for live_zq_fx_jfpm_cup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYCOMMENQDSJ: {
        if ("layout/live_zq_hy_commen_qdsj_0".equals(tag)) {
          return new LiveZqHyCommenQdsjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_commen_qdsj is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJCRDRDFX: {
        if ("layout/live_zq_hy_jcrd_rdfx_0".equals(tag)) {
          return new LiveZqHyJcrdRdfxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jcrd_rdfx is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJCRDTZWC: {
        if ("layout/live_zq_hy_jcrd_tzwc_0".equals(tag)) {
          return new LiveZqHyJcrdTzwcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jcrd_tzwc is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJCTJ: {
        if ("layout/live_zq_hy_jctj_0".equals(tag)) {
          return new LiveZqHyJctjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jctj is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJCTJBOTTOM: {
        if ("layout/live_zq_hy_jctj_bottom_0".equals(tag)) {
          return new LiveZqHyJctjBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jctj_bottom is invalid. Received: " + tag);
      }
      // Tag literals in this helper have the same shape as those in getDataBinder: "layout/", the
      // layout name, then "_0". Each one is also a key in InnerLayoutIdLookup, so getLayoutId
      // resolves it.
      case  LAYOUT_LIVEZQHYJQYJLSJQFX: {
        if ("layout/live_zq_hy_jqyj_lsjqfx_0".equals(tag)) {
          return new LiveZqHyJqyjLsjqfxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jqyj_lsjqfx is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJTYCJBMSJ: {
        if ("layout/live_zq_hy_jtyc_jbmsj_0".equals(tag)) {
          return new LiveZqHyJtycJbmsjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jtyc_jbmsj is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJXFTJXZJ: {
        if ("layout/live_zq_hy_jxft_jxzj_0".equals(tag)) {
          return new LiveZqHyJxftJxzjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxft_jxzj is invalid. Received: " + tag);
      }
      // The layout name itself ends in _1, and the expected tag then adds the usual _0 after it. A
      // tag cut down to the layout name alone fails this comparison and throws.
      case  LAYOUT_LIVEZQHYJXTZITEM1: {
        if ("layout/live_zq_hy_jxtz_item_1_0".equals(tag)) {
          return new LiveZqHyJxtzItem1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJXTZITEM2: {
        if ("layout/live_zq_hy_jxtz_item_2_0".equals(tag)) {
          return new LiveZqHyJxtzItem2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYLSFX: {
        if ("layout/live_zq_hy_lsfx_0".equals(tag)) {
          return new LiveZqHyLsfxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_lsfx is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYLSFXLSZS: {
        if ("layout/live_zq_hy_lsfx_lszs_0".equals(tag)) {
          return new LiveZqHyLsfxLszsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_lsfx_lszs is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYLSFXQSDX: {
        if ("layout/live_zq_hy_lsfx_qsdx_0".equals(tag)) {
          return new LiveZqHyLsfxQsdxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_lsfx_qsdx is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYQDSJ: {
        if ("layout/live_zq_hy_qdsj_0".equals(tag)) {
          return new LiveZqHyQdsjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_qdsj is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYTPZDSCMD: {
        if ("layout/live_zq_hy_tpzd_scmd_0".equals(tag)) {
          return new LiveZqHyTpzdScmdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_tpzd_scmd is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYTPZDTPXX: {
        if ("layout/live_zq_hy_tpzd_tpxx_0".equals(tag)) {
          return new LiveZqHyTpzdTpxxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_tpzd_tpxx is invalid. Received: " + tag);
      }
      // Id 118 builds LiveZqZbBssjHeadBindingImpl. The next case, id 119, has a name that differs
      // only after the bssj part, so the two tags must be kept distinct when editing.
      case  LAYOUT_LIVEZQZBBSSJHEAD: {
        if ("layout/live_zq_zb_bssj_head_0".equals(tag)) {
          return new LiveZqZbBssjHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_zb_bssj_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQZBBSSJTJ: {
        if ("layout/live_zq_zb_bssjtj_0".equals(tag)) {
          return new LiveZqZbBssjtjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_zb_bssjtj is invalid. Received: " + tag);
      }
      // Id 120. This case and the next are the only ones in this helper whose layout names do not
      // start with live_; their ids are above 100, and that alone routes them here.
      case  LAYOUT_POPUPCHANGEHEADICON: {
        if ("layout/popup_change_head_icon_0".equals(tag)) {
          return new PopupChangeHeadIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_head_icon is invalid. Received: " + tag);
      }
      // Id 121, the highest internal id. A layout added after it needs a new constant above 121, a
      // table entry and a case here.
      case  LAYOUT_POPUPSHARELAYOUT: {
        if ("layout/popup_share_layout_0".equals(tag)) {
          return new PopupShareLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. On the path from getDataBinder that cannot happen
    // while INTERNAL_LAYOUT_ID_LOOKUP holds only the values put in its static block, since every
    // id from 101 to 121 has a case.
    return null;
  }

  /**
   * Returns the mappers of the libraries this module depends on, so that the data-binding runtime
   * can also resolve layouts declared in those libraries. Each call builds a new list holding
   * three new mapper instances; the initial capacity matches that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the base adapters of the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package. Like the other two, it is created fresh on every
    // call and keeps nothing shared with this instance.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper for the lib_base module under the same com.evbevia root package as this class.
    result.add(new com.evbevia.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view inflated from layoutId. The resource id is first
   * translated to an internal id; 0 means the layout is not one of this module's, and the caller
   * gets null. A known layout must carry a tag, or a RuntimeException is thrown before any case
   * runs. The internal id then selects a case in the first switch or the second switch, or, above
   * 100, the helper, and every case checks the tag before constructing. Example:
   * R.layout.activity_login looks up to 17, and a root tagged "layout/activity_login_0" produces a
   * new ActivityLoginBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a resource id it does not hold. Internal ids start at 1, so
    // 0 cannot be mistaken for a real layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and reused by whichever case runs. To be accepted
      // it must equal the string keyed for this same layout in InnerLayoutIdLookup.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a RuntimeException, while a wrong
        // tag later gets an IllegalArgumentException. The exception type is therefore what tells a
        // missing tag apart from a mismatched one.
        throw new RuntimeException("view must have a tag");
      }
      // The first switch covers internal ids 1 to 50. Each of its cases returns or throws, so an
      // id in that range never reaches the range test below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Tag and layout must agree. Passing the resource id of activity_about_us with a view
          // tagged for activity_add_article reaches the throw below, even though both layouts are
          // known to this class.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          // Throws instead of returning null. A known layout with the wrong tag therefore stops
          // the caller here rather than being passed on as an unknown layout.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDARTICLE: {
          if ("layout/activity_add_article_0".equals(tag)) {
            return new ActivityAddArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARGMENT: {
          if ("layout/activity_argment_0".equals(tag)) {
            return new ActivityArgmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_argment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHOR: {
          if ("layout/activity_author_0".equals(tag)) {
            return new ActivityAuthorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASKETTEAMINFO: {
          if ("layout/activity_basket_team_info_0".equals(tag)) {
            return new ActivityBasketTeamInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_basket_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEIP: {
          if ("layout/activity_change_ip_0".equals(tag)) {
            return new ActivityChangeIpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        // activity_common_recyclerview gets a binding of its own. Screens that inflate it are
        // matched by its resource id, not by the screen that uses it, so the tag must be this
        // layout's.
        case  LAYOUT_ACTIVITYCOMMONRECYCLERVIEW: {
          if ("layout/activity_common_recyclerview_0".equals(tag)) {
            return new ActivityCommonRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTSREPORT: {
          if ("layout/activity_complaints_report_0".equals(tag)) {
            return new ActivityComplaintsReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaints_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCRETECHG: {
          if ("layout/activity_discrete_chg_0".equals(tag)) {
            return new ActivityDiscreteChgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_discrete_chg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRANK: {
          if ("layout/activity_integral_rank_0".equals(tag)) {
            return new ActivityIntegralRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRECORD: {
          if ("layout/activity_integral_record_0".equals(tag)) {
            return new ActivityIntegralRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
        }
        // Internal id 17. Trace: R.layout.activity_login looks up to 17 and lands on this case;
        // the tag "layout/activity_login_0" builds the binding, and any other tag throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHBASKETDETAIL: {
          if ("layout/activity_match_basket_detail_0".equals(tag)) {
            return new ActivityMatchBasketDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_basket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHDETAIL: {
          if ("layout/activity_match_detail_0".equals(tag)) {
            return new ActivityMatchDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBEREXAMPLES: {
          if ("layout/activity_member_examples_0".equals(tag)) {
            return new ActivityMemberExamplesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_examples is invalid. Received: " + tag);
        }
        // Case value 23. No case exists for 22 or 24, and since no resource maps to them, no
        // lookup can land between this case and its neighbours.
        case  LAYOUT_ACTIVITYSAMECHG: {
          if ("layout/activity_same_chg_0".equals(tag)) {
            return new ActivitySameChgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_chg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEUSERPROFILE: {
          if ("layout/activity_update_user_profile_0".equals(tag)) {
            return new ActivityUpdateUserProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEUSERNAME: {
          if ("layout/activity_update_username_0".equals(tag)) {
            return new ActivityUpdateUsernameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_username is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDELETEACCOUNT: {
          if ("layout/activity_user_delete_account_0".equals(tag)) {
            return new ActivityUserDeleteAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHELPCENTER: {
          if ("layout/activity_user_help_center_0".equals(tag)) {
            return new ActivityUserHelpCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOEDIT: {
          if ("layout/activity_user_info_edit_0".equals(tag)) {
            return new ActivityUserInfoEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMEMBER: {
          if ("layout/activity_user_member_0".equals(tag)) {
            return new ActivityUserMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPOINT: {
          if ("layout/activity_user_point_0".equals(tag)) {
            return new ActivityUserPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARECENTERSIGNIN: {
          if ("layout/activity_welfare_center_signin_0".equals(tag)) {
            return new ActivityWelfareCenterSigninBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_center_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM: {
          if ("layout/basketball_live_data_player_count_bottom_0".equals(tag)) {
            return new BasketballLiveDataPlayerCountBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basketball_live_data_player_count_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETBALLLIVEDATATEAMTITLE: {
          if ("layout/basketball_live_data_team_title_0".equals(tag)) {
            return new BasketballLiveDataTeamTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basketball_live_data_team_title is invalid. Received: " + tag);
        }
        // The layout name already ends in a digit, and its tag still adds _0 after it, giving
        // custom_empty_view1_0 as the final part.
        case  LAYOUT_CUSTOMEMPTYVIEW1: {
          if ("layout/custom_empty_view1_0".equals(tag)) {
            return new CustomEmptyView1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_empty_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPONDCOMPANYSELECT: {
          if ("layout/dialog_expond_company_select_0".equals(tag)) {
            return new DialogExpondCompanySelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expond_company_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGETYPE: {
          if ("layout/dialog_recharge_type_0".equals(tag)) {
            return new DialogRechargeTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELFARESIGNIN: {
          if ("layout/dialog_welfare_signin_0".equals(tag)) {
            return new DialogWelfareSigninBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welfare_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FENXILQCJDB: {
          if ("layout/fenxi_lq_cjdb_0".equals(tag)) {
            return new FenxiLqCjdbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fenxi_lq_cjdb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECISION: {
          if ("layout/fragment_decision_0".equals(tag)) {
            return new FragmentDecisionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decision is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCREATE: {
          if ("layout/fragment_discreate_0".equals(tag)) {
            return new FragmentDiscreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discreate is invalid. Received: " + tag);
        }
        // Last case of the first switch, id 50. Ids 51 and above leave this switch without a match
        // and continue to the range test.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      }
      // Ids above 100 are handled by the helper for the last block of layouts
      if(localizedLayoutId > 100) {
        // The tag passed on is the non-null value read above, so on this path the helper's
        // comparisons never see null and only a mismatched tag can make it throw.
        return createMiscLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // The second switch covers ids 51 to 100. It is reached only after the first switch has
      // found no case and the id is not above 100.
      switch(localizedLayoutId) {
        // Id 51, the first case of this switch. fragment_lq_md_zb follows fragment_home in the
        // lookup table, which is why it begins this block.
        case  LAYOUT_FRAGMENTLQMDZB: {
          if ("layout/fragment_lq_md_zb_0".equals(tag)) {
            return new FragmentLqMdZbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lq_md_zb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHCENTER: {
          if ("layout/fragment_match_center_0".equals(tag)) {
            return new FragmentMatchCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHRACE: {
          if ("layout/fragment_match_race_0".equals(tag)) {
            return new FragmentMatchRaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_race is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHSCHEDULE: {
          if ("layout/fragment_match_schedule_0".equals(tag)) {
            return new FragmentMatchScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERJCTJ: {
          if ("layout/fragment_member_jctj_0".equals(tag)) {
            return new FragmentMemberJctjBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_jctj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERJXTZ: {
          if ("layout/fragment_member_jxtz_0".equals(tag)) {
            return new FragmentMemberJxtzBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_jxtz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERZB: {
          if ("layout/fragment_member_zb_0".equals(tag)) {
            return new FragmentMemberZbBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_zb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFIT: {
          if ("layout/fragment_profit_0".equals(tag)) {
            return new FragmentProfitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRACECHART: {
          if ("layout/fragment_race_chart_0".equals(tag)) {
            return new FragmentRaceChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_race_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEORRESULT: {
          if ("layout/fragment_schedule_or_result_0".equals(tag)) {
            return new FragmentScheduleOrResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_or_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMBASEINFO: {
          if ("layout/fragment_team_base_info_0".equals(tag)) {
            return new FragmentTeamBaseInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUE: {
          if ("layout/fragment_value_0".equals(tag)) {
            return new FragmentValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARNING: {
          if ("layout/fragment_warning_0".equals(tag)) {
            return new FragmentWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWECHAT: {
          if ("layout/fragment_wechat_0".equals(tag)) {
            return new FragmentWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDCUP: {
          if ("layout/fragment_world_cup_0".equals(tag)) {
            return new FragmentWorldCupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_cup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZQHYJCTY: {
          if ("layout/fragment_zq_hy_jcty_0".equals(tag)) {
            return new FragmentZqHyJctyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zq_hy_jcty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZQLIVEMEMBER: {
          if ("layout/fragment_zq_live_member_0".equals(tag)) {
            return new FragmentZqLiveMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zq_live_member is invalid. Received: " + tag);
        }
        // header_banner is matched the same way as whole screens: only the root tag and the
        // resource id are checked, and nothing else about the view is inspected.
        case  LAYOUT_HEADERBANNER: {
          if ("layout/header_banner_0".equals(tag)) {
            return new HeaderBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW: {
          if ("layout/include_swiperefresh_recyclerview_0".equals(tag)) {
            return new IncludeSwiperefreshRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_swiperefresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_live_zq_zb_bsjc looks up to 75, which the first switch skips, which
        // is not above 100, and which therefore lands here.
        case  LAYOUT_ITEMLIVEZQZBBSJC: {
          if ("layout/item_live_zq_zb_bsjc_0".equals(tag)) {
            return new ItemLiveZqZbBsjcBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_zq_zb_bsjc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITITEM: {
          if ("layout/item_profit_item_0".equals(tag)) {
            return new ItemProfitItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVALUEITEM: {
          if ("layout/item_value_item_0".equals(tag)) {
            return new ItemValueItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_value_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEBASEVIEW: {
          if ("layout/layout_live_baseview_0".equals(tag)) {
            return new LayoutLiveBaseviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_baseview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEBASEVIEWSPACE: {
          if ("layout/layout_live_baseview_space_0".equals(tag)) {
            return new LayoutLiveBaseviewSpaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_baseview_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVESCOREDIALOG: {
          if ("layout/layout_livescore_dialog_0".equals(tag)) {
            return new LayoutLivescoreDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_livescore_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVESCOREITEM: {
          if ("layout/layout_livescore_item_0".equals(tag)) {
            return new LayoutLivescoreItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_livescore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMBERCOMMONPREDICTON: {
          if ("layout/layout_member_common_predicton_0".equals(tag)) {
            return new LayoutMemberCommonPredictonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_common_predicton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERMEMBER: {
          if ("layout/layout_user_member_0".equals(tag)) {
            return new LayoutUserMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERMEMBERPROFILE: {
          if ("layout/layout_user_member_profile_0".equals(tag)) {
            return new LayoutUserMemberProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_member_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOPLAYERCONTROLLER: {
          if ("layout/layout_video_player_controller_0".equals(tag)) {
            return new LayoutVideoPlayerControllerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWELFARESIGNIN: {
          if ("layout/layout_welfare_signin_0".equals(tag)) {
            return new LayoutWelfareSigninBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_welfare_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTZBHYBFZSMMDHZ: {
          if ("layout/layout_zb_hy_bfzs_mmdhz_0".equals(tag)) {
            return new LayoutZbHyBfzsMmdhzBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_zb_hy_bfzs_mmdhz is invalid. Received: " + tag);
        }
        // list_item_article and list_item_article_image are separate layouts with separate tags. A
        // row view inflated from one cannot be bound with the other's resource id, because the tag
        // comparison fails.
        case  LAYOUT_LISTITEMARTICLE: {
          if ("layout/list_item_article_0".equals(tag)) {
            return new ListItemArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEIMAGE: {
          if ("layout/list_item_article_image_0".equals(tag)) {
            return new ListItemArticleImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOLLECTARTICLE: {
          if ("layout/list_item_collect_article_0".equals(tag)) {
            return new ListItemCollectArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_collect_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOLLECTURL: {
          if ("layout/list_item_collect_url_0".equals(tag)) {
            return new ListItemCollectUrlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_collect_url is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTEGRAL: {
          if ("layout/list_item_integral_0".equals(tag)) {
            return new ListItemIntegralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINTEGRALRECORD: {
          if ("layout/list_item_integral_record_0".equals(tag)) {
            return new ListItemIntegralRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_integral_record is invalid. Received: " + tag);
        }
        // Id 94. Like every case, it constructs a new binding object on each call, so repeated
        // calls for the same view create separate bindings.
        case  LAYOUT_LISTITEMIP: {
          if ("layout/list_item_ip_0".equals(tag)) {
            return new ListItemIpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHAREARTICLE: {
          if ("layout/list_item_share_article_0".equals(tag)) {
            return new ListItemShareArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_share_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSYSTEM: {
          if ("layout/list_item_system_0".equals(tag)) {
            return new ListItemSystemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_system is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTV: {
          if ("layout/list_item_tv_0".equals(tag)) {
            return new ListItemTvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tv is invalid. Received: " + tag);
        }
        // The live_lq_zb layouts have ids 98 to 100, just at or below the cut-off. They stay in
        // this switch, while the live_zq layouts that follow in the table go to the helper.
        case  LAYOUT_LIVELQZBGRZG: {
          if ("layout/live_lq_zb_grzg_0".equals(tag)) {
            return new LiveLqZbGrzgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_lq_zb_grzg is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELQZBSJTJ: {
          if ("layout/live_lq_zb_sjtj_0".equals(tag)) {
            return new LiveLqZbSjtjBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_lq_zb_sjtj is invalid. Received: " + tag);
        }
        // Id 100, the last case here. Since 100 is not above 100, this layout stays in this switch
        // rather than going to the helper.
        case  LAYOUT_LIVELQZBSSBF: {
          if ("layout/live_lq_zb_ssbf_0".equals(tag)) {
            return new LiveLqZbSsbfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_lq_zb_ssbf is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. While the tables hold only
    // what this class puts in them, every known id has a case that returns or throws before this
    // point.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, the reverse of the lookup
   * getDataBinder starts with. Both a null tag and an unknown tag give 0. Example:
   * "layout/activity_web_0" gives R.layout.activity_web, while "layout/activity_web" without the
   * suffix gives 0, because keys are matched exactly.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get(null) would also return null and so give 0, so the result is the same either
    // way; this check only avoids the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers initialization of that nested class,
    // which fills the map. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Only a non-null Integer is unboxed, so an absent key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. Null or empty input gives null.
   * For a layout this class knows, the first view must carry a tag or a RuntimeException is
   * thrown. After that check, and for every unknown layout, the result is null, because no case
   * here constructs a binding from an array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is indexed; indexing would otherwise throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; no other view in the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the property name for a BR id from InnerBrLookup. SparseArray.get gives null for an id
   * with no entry, such as 11 or -1.
   */
  @Override
  public final String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Holds the table from BR id to property name. The nested class is initialized on first access,
   * which in this class happens through convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 11 matches the eleven entries, ids 0 to 10.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Put order does not matter. SparseArray keeps its keys sorted, so id 1 put before id 0 is
      // still found by either lookup.
      sKeys.put(1, "CupBean");
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(2, "article");
      sKeys.put(3, "collectArticle");
      sKeys.put(4, "collectUrl");
      sKeys.put(5, "integral");
      sKeys.put(6, "integralRecord");
      sKeys.put(7, "item");
      sKeys.put(8, "showLoading");
      sKeys.put(9, "text");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Table from tag string to resource id, used by getLayoutId. Each key must equal, character for
   * character, the literal that some case in getDataBinder or createMiscLayoutBinding compares
   * against; otherwise a tag that getLayoutId resolves would still be rejected when binding.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 121 is only an initial size for the HashMap. It holds the 119 keys put below
     * and grows if more are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Each key is "layout/" followed by the layout name and "_0", and each value is the same
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Together the two tables take a tag
      // to an internal id in two steps.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_article_0", R.layout.activity_add_article);
      sKeys.put("layout/activity_argment_0", R.layout.activity_argment);
      sKeys.put("layout/activity_author_0", R.layout.activity_author);
      sKeys.put("layout/activity_basket_team_info_0", R.layout.activity_basket_team_info);
      sKeys.put("layout/activity_change_ip_0", R.layout.activity_change_ip);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_common_recyclerview_0", R.layout.activity_common_recyclerview);
      sKeys.put("layout/activity_complaints_report_0", R.layout.activity_complaints_report);
      sKeys.put("layout/activity_discrete_chg_0", R.layout.activity_discrete_chg);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_integral_rank_0", R.layout.activity_integral_rank);
      sKeys.put("layout/activity_integral_record_0", R.layout.activity_integral_record);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_match_basket_detail_0", R.layout.activity_match_basket_detail);
      sKeys.put("layout/activity_match_detail_0", R.layout.activity_match_detail);
      sKeys.put("layout/activity_member_examples_0", R.layout.activity_member_examples);
      sKeys.put("layout/activity_same_chg_0", R.layout.activity_same_chg);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_update_user_profile_0", R.layout.activity_update_user_profile);
      sKeys.put("layout/activity_update_username_0", R.layout.activity_update_username);
      sKeys.put("layout/activity_user_delete_account_0", R.layout.activity_user_delete_account);
      sKeys.put("layout/activity_user_help_center_0", R.layout.activity_user_help_center);
      sKeys.put("layout/activity_user_info_edit_0", R.layout.activity_user_info_edit);
      sKeys.put("layout/activity_user_member_0", R.layout.activity_user_member);
      sKeys.put("layout/activity_user_point_0", R.layout.activity_user_point);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welfare_center_signin_0", R.layout.activity_welfare_center_signin);
      sKeys.put("layout/basketball_live_data_player_count_bottom_0", R.layout.basketball_live_data_player_count_bottom);
      sKeys.put("layout/basketball_live_data_team_title_0", R.layout.basketball_live_data_team_title);
      sKeys.put("layout/custom_empty_view1_0", R.layout.custom_empty_view1);
      sKeys.put("layout/dialog_download_0", R.layout.dialog_download);
      sKeys.put("layout/dialog_expond_company_select_0", R.layout.dialog_expond_company_select);
      sKeys.put("layout/dialog_recharge_type_0", R.layout.dialog_recharge_type);
      sKeys.put("layout/dialog_welfare_signin_0", R.layout.dialog_welfare_signin);
      // Keys are plain strings, so their order here has no effect on lookups; only exact spelling
      // matters.
      sKeys.put("layout/fenxi_lq_cjdb_0", R.layout.fenxi_lq_cjdb);
      sKeys.put("layout/fragment_decision_0", R.layout.fragment_decision);
      sKeys.put("layout/fragment_discreate_0", R.layout.fragment_discreate);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lq_md_zb_0", R.layout.fragment_lq_md_zb);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_match_center_0", R.layout.fragment_match_center);
      sKeys.put("layout/fragment_match_race_0", R.layout.fragment_match_race);
      sKeys.put("layout/fragment_match_schedule_0", R.layout.fragment_match_schedule);
      sKeys.put("layout/fragment_member_jctj_0", R.layout.fragment_member_jctj);
      sKeys.put("layout/fragment_member_jxtz_0", R.layout.fragment_member_jxtz);
      sKeys.put("layout/fragment_member_zb_0", R.layout.fragment_member_zb);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_profit_0", R.layout.fragment_profit);
      sKeys.put("layout/fragment_race_chart_0", R.layout.fragment_race_chart);
      sKeys.put("layout/fragment_schedule_or_result_0", R.layout.fragment_schedule_or_result);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_team_base_info_0", R.layout.fragment_team_base_info);
      sKeys.put("layout/fragment_value_0", R.layout.fragment_value);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_warning_0", R.layout.fragment_warning);
      sKeys.put("layout/fragment_wechat_0", R.layout.fragment_wechat);
      sKeys.put("layout/fragment_world_cup_0", R.layout.fragment_world_cup);
      sKeys.put("layout/fragment_zq_hy_jcty_0", R.layout.fragment_zq_hy_jcty);
      sKeys.put("layout/fragment_zq_live_member_0", R.layout.fragment_zq_live_member);
      sKeys.put("layout/header_banner_0", R.layout.header_banner);
      sKeys.put("layout/include_swiperefresh_recyclerview_0", R.layout.include_swiperefresh_recyclerview);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/item_live_zq_zb_bsjc_0", R.layout.item_live_zq_zb_bsjc);
      sKeys.put("layout/item_profit_item_0", R.layout.item_profit_item);
      sKeys.put("layout/item_value_item_0", R.layout.item_value_item);
      sKeys.put("layout/layout_live_baseview_0", R.layout.layout_live_baseview);
      sKeys.put("layout/layout_live_baseview_space_0", R.layout.layout_live_baseview_space);
      sKeys.put("layout/layout_livescore_dialog_0", R.layout.layout_livescore_dialog);
      sKeys.put("layout/layout_livescore_item_0", R.layout.layout_livescore_item);
      sKeys.put("layout/layout_member_common_predicton_0", R.layout.layout_member_common_predicton);
      sKeys.put("layout/layout_user_member_0", R.layout.layout_user_member);
      sKeys.put("layout/layout_user_member_profile_0", R.layout.layout_user_member_profile);
      sKeys.put("layout/layout_video_player_controller_0", R.layout.layout_video_player_controller);
      sKeys.put("layout/layout_welfare_signin_0", R.layout.layout_welfare_signin);
      sKeys.put("layout/layout_zb_hy_bfzs_mmdhz_0", R.layout.layout_zb_hy_bfzs_mmdhz);
      sKeys.put("layout/list_item_article_0", R.layout.list_item_article);
      sKeys.put("layout/list_item_article_image_0", R.layout.list_item_article_image);
      sKeys.put("layout/list_item_collect_article_0", R.layout.list_item_collect_article);
      sKeys.put("layout/list_item_collect_url_0", R.layout.list_item_collect_url);
      sKeys.put("layout/list_item_integral_0", R.layout.list_item_integral);
      sKeys.put("layout/list_item_integral_record_0", R.layout.list_item_integral_record);
      sKeys.put("layout/list_item_ip_0", R.layout.list_item_ip);
      sKeys.put("layout/list_item_share_article_0", R.layout.list_item_share_article);
      sKeys.put("layout/list_item_system_0", R.layout.list_item_system);
      sKeys.put("layout/list_item_tv_0", R.layout.list_item_tv);
      sKeys.put("layout/live_lq_zb_grzg_0", R.layout.live_lq_zb_grzg);
      sKeys.put("layout/live_lq_zb_sjtj_0", R.layout.live_lq_zb_sjtj);
      sKeys.put("layout/live_lq_zb_ssbf_0", R.layout.live_lq_zb_ssbf);
      sKeys.put("layout/live_zq_fx_jfpm_cup_item_0", R.layout.live_zq_fx_jfpm_cup_item);
      sKeys.put("layout/live_zq_hy_commen_qdsj_0", R.layout.live_zq_hy_commen_qdsj);
      sKeys.put("layout/live_zq_hy_jcrd_rdfx_0", R.layout.live_zq_hy_jcrd_rdfx);
      sKeys.put("layout/live_zq_hy_jcrd_tzwc_0", R.layout.live_zq_hy_jcrd_tzwc);
      sKeys.put("layout/live_zq_hy_jctj_0", R.layout.live_zq_hy_jctj);
      sKeys.put("layout/live_zq_hy_jctj_bottom_0", R.layout.live_zq_hy_jctj_bottom);
      sKeys.put("layout/live_zq_hy_jqyj_lsjqfx_0", R.layout.live_zq_hy_jqyj_lsjqfx);
      sKeys.put("layout/live_zq_hy_jtyc_jbmsj_0", R.layout.live_zq_hy_jtyc_jbmsj);
      sKeys.put("layout/live_zq_hy_jxft_jxzj_0", R.layout.live_zq_hy_jxft_jxzj);
      // The layout name already ends in _1, so this key ends in _1_0. Dropping the last suffix by
      // hand would produce a string that is not in this map.
      sKeys.put("layout/live_zq_hy_jxtz_item_1_0", R.layout.live_zq_hy_jxtz_item_1);
      sKeys.put("layout/live_zq_hy_jxtz_item_2_0", R.layout.live_zq_hy_jxtz_item_2);
      sKeys.put("layout/live_zq_hy_lsfx_0", R.layout.live_zq_hy_lsfx);
      sKeys.put("layout/live_zq_hy_lsfx_lszs_0", R.layout.live_zq_hy_lsfx_lszs);
      sKeys.put("layout/live_zq_hy_lsfx_qsdx_0", R.layout.live_zq_hy_lsfx_qsdx);
      sKeys.put("layout/live_zq_hy_qdsj_0", R.layout.live_zq_hy_qdsj);
      sKeys.put("layout/live_zq_hy_tpzd_scmd_0", R.layout.live_zq_hy_tpzd_scmd);
      sKeys.put("layout/live_zq_hy_tpzd_tpxx_0", R.layout.live_zq_hy_tpzd_tpxx);
      sKeys.put("layout/live_zq_zb_bssj_head_0", R.layout.live_zq_zb_bssj_head);
      sKeys.put("layout/live_zq_zb_bssjtj_0", R.layout.live_zq_zb_bssjtj);
      sKeys.put("layout/popup_change_head_icon_0", R.layout.popup_change_head_icon);
      // Last entry. If the same key were put twice, HashMap.put would keep only the later resource
      // id.
      sKeys.put("layout/popup_share_layout_0", R.layout.popup_share_layout);
    }
  }
}
