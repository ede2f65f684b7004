/*
 * Maps Android layout resource ids and root view tags to the data binding objects for this
 * package's 72 layouts. getDataBinder first turns a layout id into a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag and picks one of two switch methods
 * by the block of 50 the id falls in. That method compares the tag with one fixed string and
 * either builds the matching binding or throws. getLayoutId goes the other way, from a tag string
 * to the resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * three tables are static, filled once when their class is initialized and only read afterwards,
 * while collectDependencies adds the base adapters mapper.
 */
package cn.gartania.spirit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gartania.spirit.databinding.ActivityAddShippingAddressBindingImpl;
import cn.gartania.spirit.databinding.ActivityAgreementBindingImpl;
import cn.gartania.spirit.databinding.ActivityBillboardBindingImpl;
import cn.gartania.spirit.databinding.ActivityBillboardCurrentPrizeBindingImpl;
import cn.gartania.spirit.databinding.ActivityBlindBoxDetailBindingImpl;
import cn.gartania.spirit.databinding.ActivityBlindBoxOrderPayBindingImpl;
import cn.gartania.spirit.databinding.ActivityBuffBindingImpl;
import cn.gartania.spirit.databinding.ActivityChangeBindPhoneNumberBindingImpl;
import cn.gartania.spirit.databinding.ActivityClockInstructionBindingImpl;
import cn.gartania.spirit.databinding.ActivityClockSettingBindingImpl;
import cn.gartania.spirit.databinding.ActivityClockStyleBindingImpl;
import cn.gartania.spirit.databinding.ActivityCooperateBindingImpl;
import cn.gartania.spirit.databinding.ActivityCouponBindingImpl;
import cn.gartania.spirit.databinding.ActivityCustomContractBindingImpl;
import cn.gartania.spirit.databinding.ActivityDailyPriceBindingImpl;
import cn.gartania.spirit.databinding.ActivityDailyPriceDetailBindingImpl;
import cn.gartania.spirit.databinding.ActivityDrawBindingImpl;
import cn.gartania.spirit.databinding.ActivityExchangeBindingImpl;
import cn.gartania.spirit.databinding.ActivityExchangeH5BindingImpl;
import cn.gartania.spirit.databinding.ActivityExchangeSuccessBindingImpl;
import cn.gartania.spirit.databinding.ActivityExchangeSuccessH5BindingImpl;
import cn.gartania.spirit.databinding.ActivityExtractGoodsBindingImpl;
import cn.gartania.spirit.databinding.ActivityExtractOrderBindingImpl;
import cn.gartania.spirit.databinding.ActivityExtractSuccessBindingImpl;
import cn.gartania.spirit.databinding.ActivityFreightRulesBindingImpl;
import cn.gartania.spirit.databinding.ActivityGetCodeBindingImpl;
import cn.gartania.spirit.databinding.ActivityImageBindingImpl;
import cn.gartania.spirit.databinding.ActivityImoutaiChannelBindingImpl;
import cn.gartania.spirit.databinding.ActivityImoutaiMonitorBindingImpl;
import cn.gartania.spirit.databinding.ActivityJdPlusBindingImpl;
import cn.gartania.spirit.databinding.ActivityJoinUserBindingImpl;
import cn.gartania.spirit.databinding.ActivityLastWeekRankingBindingImpl;
import cn.gartania.spirit.databinding.ActivityLoginBindingImpl;
import cn.gartania.spirit.databinding.ActivityLogoffBindingImpl;
import cn.gartania.spirit.databinding.ActivityMainBindingImpl;
import cn.gartania.spirit.databinding.ActivityMemberCenterBindingImpl;
import cn.gartania.spirit.databinding.ActivityMemberChannelAppBindingImpl;
import cn.gartania.spirit.databinding.ActivityMemberChannelSpecialBindingImpl;
import cn.gartania.spirit.databinding.ActivityMemberPrivilegeBindingImpl;
import cn.gartania.spirit.databinding.ActivityMessageNoticeBindingImpl;
import cn.gartania.spirit.databinding.ActivityMineOrderBindingImpl;
import cn.gartania.spirit.databinding.ActivityMineStrategyBindingImpl;
import cn.gartania.spirit.databinding.ActivityNormalProductionBindingImpl;
import cn.gartania.spirit.databinding.ActivityNormalProductionEndBindingImpl;
import cn.gartania.spirit.databinding.ActivityPermissionSetBindingImpl;
import cn.gartania.spirit.databinding.ActivityPickUpBindingImpl;
import cn.gartania.spirit.databinding.ActivityPickUpSettingBindingImpl;
import cn.gartania.spirit.databinding.ActivityPlayInstructionsBindingImpl;
import cn.gartania.spirit.databinding.ActivityPrizeBindingImpl;
import cn.gartania.spirit.databinding.ActivityPrizeUpgradeBindingImpl;
import cn.gartania.spirit.databinding.ActivityPrizeUpgradeSuccessBindingImpl;
import cn.gartania.spirit.databinding.ActivityProductDetailBindingImpl;
import cn.gartania.spirit.databinding.ActivityProgramProductionBindingImpl;
import cn.gartania.spirit.databinding.ActivityPublicAccountBindingImpl;
import cn.gartania.spirit.databinding.ActivityReportDetailBindingImpl;
import cn.gartania.spirit.databinding.ActivitySettingBindingImpl;
import cn.gartania.spirit.databinding.ActivityShippingAddressBindingImpl;
import cn.gartania.spirit.databinding.ActivitySnapUpSettingsBindingImpl;
import cn.gartania.spirit.databinding.ActivitySplashBindingImpl;
import cn.gartania.spirit.databinding.ActivityStrategyBindingImpl;
import cn.gartania.spirit.databinding.ActivityStrategyDetailBindingImpl;
import cn.gartania.spirit.databinding.ActivitySuggestBindingImpl;
import cn.gartania.spirit.databinding.ActivityUserRuleBindingImpl;
import cn.gartania.spirit.databinding.ActivityWineCellarBindingImpl;
import cn.gartania.spirit.databinding.ActivityWineCellarUpgradeSuccessBindingImpl;
import cn.gartania.spirit.databinding.FragmentBlindBoxBindingImpl;
import cn.gartania.spirit.databinding.FragmentDiscoverBindingImpl;
import cn.gartania.spirit.databinding.FragmentHomeBindingImpl;
import cn.gartania.spirit.databinding.FragmentMemberPowerBindingImpl;
import cn.gartania.spirit.databinding.FragmentMineBindingImpl;
import cn.gartania.spirit.databinding.FragmentSecKillBindingImpl;
import cn.gartania.spirit.databinding.FragmentSubscribeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves data binding classes for the layouts of this package. It keeps two parallel tables.
 * INTERNAL_LAYOUT_ID_LOOKUP maps a layout resource id to a dense internal id from 1 to 72.
 * InnerLayoutIdLookup maps each root tag string back to the resource id. Adding a layout needs
 * four matching edits: a constant with the next internal id, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the lookup method that covers that id's block of 50, and
 * the same tag string as a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run densely from 1 to 72 in declaration order. The value decides which lookup
   * method builds the binding: ids 1 to 50 go to internalGetViewDataBinding0 and ids 51 to 72 go
   * to internalGetViewDataBinding1. Renumbering a constant without moving its case to the matching
   * method makes that layout fall through to return null.
   */
  private static final int LAYOUT_ACTIVITYADDSHIPPINGADDRESS = 1;

  /**
   * Each value must be unique and above zero. getDataBinder treats 0 as "not found", and two
   * constants with one value in the same switch method would be duplicate case labels, which Java
   * rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYBILLBOARD = 3;

  private static final int LAYOUT_ACTIVITYBILLBOARDCURRENTPRIZE = 4;

  private static final int LAYOUT_ACTIVITYBLINDBOXDETAIL = 5;

  private static final int LAYOUT_ACTIVITYBLINDBOXORDERPAY = 6;

  private static final int LAYOUT_ACTIVITYBUFF = 7;

  private static final int LAYOUT_ACTIVITYCHANGEBINDPHONENUMBER = 8;

  private static final int LAYOUT_ACTIVITYCLOCKINSTRUCTION = 9;

  private static final int LAYOUT_ACTIVITYCLOCKSETTING = 10;

  private static final int LAYOUT_ACTIVITYCLOCKSTYLE = 11;

  private static final int LAYOUT_ACTIVITYCOOPERATE = 12;

  private static final int LAYOUT_ACTIVITYCOUPON = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMCONTRACT = 14;

  private static final int LAYOUT_ACTIVITYDAILYPRICE = 15;

  private static final int LAYOUT_ACTIVITYDAILYPRICEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYDRAW = 17;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 18;

  /**
   * The four exchange layouts take ids 18 to 21. Their tags differ only in the _success and _h5
   * parts, and the exact tag comparison in each case keeps all four apart.
   */
  private static final int LAYOUT_ACTIVITYEXCHANGEH5 = 19;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESS = 20;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESSH5 = 21;

  private static final int LAYOUT_ACTIVITYEXTRACTGOODS = 22;

  private static final int LAYOUT_ACTIVITYEXTRACTORDER = 23;

  private static final int LAYOUT_ACTIVITYEXTRACTSUCCESS = 24;

  private static final int LAYOUT_ACTIVITYFREIGHTRULES = 25;

  private static final int LAYOUT_ACTIVITYGETCODE = 26;

  private static final int LAYOUT_ACTIVITYIMAGE = 27;

  private static final int LAYOUT_ACTIVITYIMOUTAICHANNEL = 28;

  private static final int LAYOUT_ACTIVITYIMOUTAIMONITOR = 29;

  private static final int LAYOUT_ACTIVITYJDPLUS = 30;

  private static final int LAYOUT_ACTIVITYJOINUSER = 31;

  private static final int LAYOUT_ACTIVITYLASTWEEKRANKING = 32;

  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  private static final int LAYOUT_ACTIVITYLOGOFF = 34;

  /**
   * This is an ordinary entry in the first block. Its value 35 gives (35 - 1) / 50 = 0, so its
   * case belongs in internalGetViewDataBinding0 like every id up to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 35;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 36;

  private static final int LAYOUT_ACTIVITYMEMBERCHANNELAPP = 37;

  private static final int LAYOUT_ACTIVITYMEMBERCHANNELSPECIAL = 38;

  private static final int LAYOUT_ACTIVITYMEMBERPRIVILEGE = 39;

  private static final int LAYOUT_ACTIVITYMESSAGENOTICE = 40;

  private static final int LAYOUT_ACTIVITYMINEORDER = 41;

  private static final int LAYOUT_ACTIVITYMINESTRATEGY = 42;

  /**
   * activity_normal_production (43) and activity_normal_production_end (71) share a name prefix
   * but get separate ids, tags and cases. Every tag check compares the whole string, so the
   * shorter tag never matches the longer one.
   */
  private static final int LAYOUT_ACTIVITYNORMALPRODUCTION = 43;

  private static final int LAYOUT_ACTIVITYPERMISSIONSET = 44;

  /**
   * activity_pick_up (45) and activity_pick_up_setting (72) work like the pair above. They are
   * split across the two lookup methods because their ids fall in different blocks of 50.
   */
  private static final int LAYOUT_ACTIVITYPICKUP = 45;

  private static final int LAYOUT_ACTIVITYPLAYINSTRUCTIONS = 46;

  private static final int LAYOUT_ACTIVITYPRIZE = 47;

  private static final int LAYOUT_ACTIVITYPRIZEUPGRADE = 48;

  private static final int LAYOUT_ACTIVITYPRIZEUPGRADESUCCESS = 49;

  /**
   * This is the highest value the first lookup method can receive. The case for id 50 must stay in
   * internalGetViewDataBinding0, or this layout returns null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 50;

  /**
   * This is the lowest value sent to internalGetViewDataBinding1. If its case were placed in the
   * first method it would never run, because getDataBinder does not call that method for any id
   * above 50.
   */
  private static final int LAYOUT_ACTIVITYPROGRAMPRODUCTION = 51;

  private static final int LAYOUT_ACTIVITYPUBLICACCOUNT = 52;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 53;

  private static final int LAYOUT_ACTIVITYSETTING = 54;

  private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 55;

  private static final int LAYOUT_ACTIVITYSNAPUPSETTINGS = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYSTRATEGY = 58;

  private static final int LAYOUT_ACTIVITYSTRATEGYDETAIL = 59;

  private static final int LAYOUT_ACTIVITYSUGGEST = 60;

  private static final int LAYOUT_ACTIVITYUSERRULE = 61;

  private static final int LAYOUT_ACTIVITYWINECELLAR = 62;

  private static final int LAYOUT_ACTIVITYWINECELLARUPGRADESUCCESS = 63;

  /**
   * The fragment layouts take ids 64 to 70. Like every activity from 51 on, their bindings are
   * built by the second lookup method.
   */
  private static final int LAYOUT_FRAGMENTBLINDBOX = 64;

  private static final int LAYOUT_FRAGMENTDISCOVER = 65;

  private static final int LAYOUT_FRAGMENTHOME = 66;

  private static final int LAYOUT_FRAGMENTMEMBERPOWER = 67;

  private static final int LAYOUT_FRAGMENTMINE = 68;

  private static final int LAYOUT_FRAGMENTSECKILL = 69;

  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 70;

  /**
   * Ids 71 and 72 come after the fragments so the numbering above stays. Id 72 is the highest,
   * and it gives block index (72 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYNORMALPRODUCTIONEND = 71;

  /**
   * This is the highest id in use. It leaves room for 28 more ids, up to 100, before the block
   * split needs another method.
   */
  private static final int LAYOUT_ACTIVITYPICKUPSETTING = 72;

  /**
   * The capacity of 72 equals the number of layouts put in the static block. It only presizes the
   * array and does not cap it. All entries are written once, when the class is initialized, and
   * never changed afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Keys are R.layout resource ids and values are internal ids. SparseIntArray keeps its keys
    // sorted, so the order of these puts has no effect on lookups. put replaces the value for a
    // key already present, so listing one resource id twice would keep only its last internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shipping_address, LAYOUT_ACTIVITYADDSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billboard, LAYOUT_ACTIVITYBILLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billboard_current_prize, LAYOUT_ACTIVITYBILLBOARDCURRENTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blind_box_detail, LAYOUT_ACTIVITYBLINDBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blind_box_order_pay, LAYOUT_ACTIVITYBLINDBOXORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buff, LAYOUT_ACTIVITYBUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_bind_phone_number, LAYOUT_ACTIVITYCHANGEBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_instruction, LAYOUT_ACTIVITYCLOCKINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_setting, LAYOUT_ACTIVITYCLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_style, LAYOUT_ACTIVITYCLOCKSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperate, LAYOUT_ACTIVITYCOOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_contract, LAYOUT_ACTIVITYCUSTOMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_price, LAYOUT_ACTIVITYDAILYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_price_detail, LAYOUT_ACTIVITYDAILYPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw, LAYOUT_ACTIVITYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_h5, LAYOUT_ACTIVITYEXCHANGEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_success, LAYOUT_ACTIVITYEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_success_h5, LAYOUT_ACTIVITYEXCHANGESUCCESSH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_goods, LAYOUT_ACTIVITYEXTRACTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_order, LAYOUT_ACTIVITYEXTRACTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_success, LAYOUT_ACTIVITYEXTRACTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_rules, LAYOUT_ACTIVITYFREIGHTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_code, LAYOUT_ACTIVITYGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imoutai_channel, LAYOUT_ACTIVITYIMOUTAICHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imoutai_monitor, LAYOUT_ACTIVITYIMOUTAIMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jd_plus, LAYOUT_ACTIVITYJDPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_user, LAYOUT_ACTIVITYJOINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_last_week_ranking, LAYOUT_ACTIVITYLASTWEEKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_channel_app, LAYOUT_ACTIVITYMEMBERCHANNELAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_channel_special, LAYOUT_ACTIVITYMEMBERCHANNELSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_privilege, LAYOUT_ACTIVITYMEMBERPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notice, LAYOUT_ACTIVITYMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_order, LAYOUT_ACTIVITYMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_strategy, LAYOUT_ACTIVITYMINESTRATEGY);
    // This entry maps to 43. The entry for activity_normal_production_end near the end of the
    // block maps a different resource id to 71.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_production, LAYOUT_ACTIVITYNORMALPRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_set, LAYOUT_ACTIVITYPERMISSIONSET);
    // This entry maps to 45, and activity_pick_up_setting is put separately at the end with 72.
    // The two are different keys and do not overwrite each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_instructions, LAYOUT_ACTIVITYPLAYINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prize, LAYOUT_ACTIVITYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prize_upgrade, LAYOUT_ACTIVITYPRIZEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prize_upgrade_success, LAYOUT_ACTIVITYPRIZEUPGRADESUCCESS);
    // This is the last put whose value lies in the first block. Every put above maps to an id from
    // 1 to 50 and is built by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    // From here on every value is 51 or higher, so getDataBinder sends these layouts to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_production, LAYOUT_ACTIVITYPROGRAMPRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_account, LAYOUT_ACTIVITYPUBLICACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snap_up_settings, LAYOUT_ACTIVITYSNAPUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy, LAYOUT_ACTIVITYSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy_detail, LAYOUT_ACTIVITYSTRATEGYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_rule, LAYOUT_ACTIVITYUSERRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_cellar, LAYOUT_ACTIVITYWINECELLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_cellar_upgrade_success, LAYOUT_ACTIVITYWINECELLARUPGRADESUCCESS);
    // The fragment entries use the same mapping as the activities. Only the resource names differ,
    // and their values run from 64 to 70.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_box, LAYOUT_FRAGMENTBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_power, LAYOUT_FRAGMENTMEMBERPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sec_kill, LAYOUT_FRAGMENTSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    // These last two puts follow the declaration order of ids 71 and 72. A layout left out of this
    // block gets 0 from get, so getDataBinder returns null for it even though a case exists for
    // its id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_production_end, LAYOUT_ACTIVITYNORMALPRODUCTIONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up_setting, LAYOUT_ACTIVITYPICKUPSETTING);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it only after confirming the
   * id is in that range and the tag is not null. Each case accepts exactly one tag string and
   * throws IllegalArgumentException for any other tag, including a non-String object. An id with
   * no case leaves the switch and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the static final int constants declared above, which Java treats as
    // compile-time constants. Changing one of those values moves its case to a different id along
    // with it.
    switch(internalId) {
        case  LAYOUT_ACTIVITYADDSHIPPINGADDRESS: {
          // Calling equals on the literal rather than on the tag means a tag of any other type or
          // content simply compares false. String.equals also returns false for null, so the throw
          // below would be reached even if a null tag got here.
          if ("layout/activity_add_shipping_address_0".equals(tag)) {
            // The binding gets the same component and view that getDataBinder received. This
            // method only picks the class and does not change either argument.
            return new ActivityAddShippingAddressBindingImpl(component, view);
          }
          // The concatenation prints the received tag through its string form. For example, a root
          // tagged "layout/activity_agreement_0" that arrives with id 1 fails here, because only
          // the add_shipping_address literal passes this case.
          throw new IllegalArgumentException("The tag for activity_add_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLBOARD: {
          if ("layout/activity_billboard_0".equals(tag)) {
            return new ActivityBillboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLBOARDCURRENTPRIZE: {
          if ("layout/activity_billboard_current_prize_0".equals(tag)) {
            return new ActivityBillboardCurrentPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billboard_current_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINDBOXDETAIL: {
          if ("layout/activity_blind_box_detail_0".equals(tag)) {
            return new ActivityBlindBoxDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blind_box_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINDBOXORDERPAY: {
          if ("layout/activity_blind_box_order_pay_0".equals(tag)) {
            return new ActivityBlindBoxOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blind_box_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUFF: {
          if ("layout/activity_buff_0".equals(tag)) {
            return new ActivityBuffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBINDPHONENUMBER: {
          if ("layout/activity_change_bind_phone_number_0".equals(tag)) {
            return new ActivityChangeBindPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bind_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKINSTRUCTION: {
          if ("layout/activity_clock_instruction_0".equals(tag)) {
            return new ActivityClockInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKSETTING: {
          if ("layout/activity_clock_setting_0".equals(tag)) {
            return new ActivityClockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKSTYLE: {
          if ("layout/activity_clock_style_0".equals(tag)) {
            return new ActivityClockStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOPERATE: {
          if ("layout/activity_cooperate_0".equals(tag)) {
            return new ActivityCooperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cooperate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCONTRACT: {
          if ("layout/activity_custom_contract_0".equals(tag)) {
            return new ActivityCustomContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYPRICE: {
          if ("layout/activity_daily_price_0".equals(tag)) {
            return new ActivityDailyPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYPRICEDETAIL: {
          if ("layout/activity_daily_price_detail_0".equals(tag)) {
            return new ActivityDailyPriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAW: {
          if ("layout/activity_draw_0".equals(tag)) {
            return new ActivityDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // activity_exchange_h5 and activity_exchange (id 18) differ only by the _h5 part of their
        // tags. Because the match is on the whole string, a root from one layout cannot build the
        // other's binding.
        case  LAYOUT_ACTIVITYEXCHANGEH5: {
          if ("layout/activity_exchange_h5_0".equals(tag)) {
            return new ActivityExchangeH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGESUCCESS: {
          if ("layout/activity_exchange_success_0".equals(tag)) {
            return new ActivityExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_success is invalid. Received: " + tag);
        }
        // This literal is a separate string from both "layout/activity_exchange_success_0" and
        // "layout/activity_exchange_h5_0". Of the four exchange cases, only a tag ending in
        // _success_h5_0 passes here.
        case  LAYOUT_ACTIVITYEXCHANGESUCCESSH5: {
          if ("layout/activity_exchange_success_h5_0".equals(tag)) {
            return new ActivityExchangeSuccessH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_success_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTGOODS: {
          if ("layout/activity_extract_goods_0".equals(tag)) {
            return new ActivityExtractGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTORDER: {
          if ("layout/activity_extract_order_0".equals(tag)) {
            return new ActivityExtractOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTSUCCESS: {
          if ("layout/activity_extract_success_0".equals(tag)) {
            return new ActivityExtractSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREIGHTRULES: {
          if ("layout/activity_freight_rules_0".equals(tag)) {
            return new ActivityFreightRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freight_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETCODE: {
          if ("layout/activity_get_code_0".equals(tag)) {
            return new ActivityGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMOUTAICHANNEL: {
          if ("layout/activity_imoutai_channel_0".equals(tag)) {
            return new ActivityImoutaiChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imoutai_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMOUTAIMONITOR: {
          if ("layout/activity_imoutai_monitor_0".equals(tag)) {
            return new ActivityImoutaiMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imoutai_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJDPLUS: {
          if ("layout/activity_jd_plus_0".equals(tag)) {
            return new ActivityJdPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jd_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINUSER: {
          if ("layout/activity_join_user_0".equals(tag)) {
            return new ActivityJoinUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLASTWEEKRANKING: {
          if ("layout/activity_last_week_ranking_0".equals(tag)) {
            return new ActivityLastWeekRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_last_week_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        // This is an ordinary case in the first method. Id 35 lands here, and a root tagged for
        // any other layout throws instead of returning a binding.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCHANNELAPP: {
          if ("layout/activity_member_channel_app_0".equals(tag)) {
            return new ActivityMemberChannelAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_channel_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCHANNELSPECIAL: {
          if ("layout/activity_member_channel_special_0".equals(tag)) {
            return new ActivityMemberChannelSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_channel_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERPRIVILEGE: {
          if ("layout/activity_member_privilege_0".equals(tag)) {
            return new ActivityMemberPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTICE: {
          if ("layout/activity_message_notice_0".equals(tag)) {
            return new ActivityMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEORDER: {
          if ("layout/activity_mine_order_0".equals(tag)) {
            return new ActivityMineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESTRATEGY: {
          if ("layout/activity_mine_strategy_0".equals(tag)) {
            return new ActivityMineStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_strategy is invalid. Received: " + tag);
        }
        // "layout/activity_normal_production_end_0" does not equal this literal. A root from id
        // 71's layout that somehow arrives with id 43 therefore throws instead of building the
        // wrong binding.
        case  LAYOUT_ACTIVITYNORMALPRODUCTION: {
          if ("layout/activity_normal_production_0".equals(tag)) {
            return new ActivityNormalProductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_production is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSET: {
          if ("layout/activity_permission_set_0".equals(tag)) {
            return new ActivityPermissionSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_set is invalid. Received: " + tag);
        }
        // This is the same exact-match protection as above, here between activity_pick_up and
        // activity_pick_up_setting. The two are handled in different methods, but each checks its
        // own full tag.
        case  LAYOUT_ACTIVITYPICKUP: {
          if ("layout/activity_pick_up_0".equals(tag)) {
            return new ActivityPickUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYINSTRUCTIONS: {
          if ("layout/activity_play_instructions_0".equals(tag)) {
            return new ActivityPlayInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIZE: {
          if ("layout/activity_prize_0".equals(tag)) {
            return new ActivityPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIZEUPGRADE: {
          if ("layout/activity_prize_upgrade_0".equals(tag)) {
            return new ActivityPrizeUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prize_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIZEUPGRADESUCCESS: {
          if ("layout/activity_prize_upgrade_success_0".equals(tag)) {
            return new ActivityPrizeUpgradeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prize_upgrade_success is invalid. Received: " + tag);
        }
        // This is the last case of the first method. A layout given id 51 or more must get its
        // case in internalGetViewDataBinding1, not here, because getDataBinder never routes such
        // ids to this method.
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
    }
    // Reached only for an id from 1 to 50 with no case above. Every id in that range has a case,
    // so getDataBinder never gets null from this line.
    return null;
  }

  /**
   * Resolves one root view into its binding. It translates layoutId into an internal id, rejects a
   * null root tag, picks the lookup method by block of 50, and lets that method check the tag. It
   * returns null when layoutId is not in the table. It throws RuntimeException for a null tag and
   * IllegalArgumentException for a tag that belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The keys are R.layout resource ids and the values are the internal ids 1 to 72 declared
    // above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and the internal ids start at 1, so
    // this test separates known layouts from unknown ones. For example, a layout id never put in
    // the table gives 0, and the method returns null without reading any tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the lookup methods compare the same object that
      // passed the null check.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check comes before any block routing, so a missing tag fails the same way for
        // every layout in the table. A layoutId that is not in the table never reaches this check.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across lookup methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The switch value comes from the line above, and the worked numbers show the routing.
      // Internal id 1 gives (1 - 1) / 50 = 0 and goes to the first method. Id 50 gives 49 / 50 = 0
      // and still goes to the first method. Id 51 gives 50 / 50 = 1 and goes to the second. Id 72
      // gives 71 / 50 = 1. With the 72 ids defined here the index is only ever 0 or 1. A new id of
      // 101 or higher would give index 2, match no case, and return null without throwing. So a
      // third lookup method and case would be needed before any id passed 100.
      switch(methodIndex) {
        // Ids 1 to 50 come here, which covers every constant from
        // LAYOUT_ACTIVITYADDSHIPPINGADDRESS through LAYOUT_ACTIVITYPRODUCTDETAIL.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles internal ids 51 to 100. Only 51 to 72 are defined, and each has a case.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Callers get null here, not an exception, for a layoutId missing from
    // INTERNAL_LAYOUT_ID_LOOKUP and for a block index with no case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 72 and follows the same rule as the first method.
   * The tag must equal the single literal for that layout, or IllegalArgumentException is thrown.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch uses the same constants as the first method. A case here for an id of 50 or less
    // would compile but never run, because such ids are sent to the first method.
    switch(internalId) {
        // This is the lowest id this method receives. Each case below keeps the same pattern of
        // comparing the tag, then building the binding or throwing.
        case LAYOUT_ACTIVITYPROGRAMPRODUCTION: {
          if ("layout/activity_program_production_0".equals(tag)) {
            return new ActivityProgramProductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_program_production is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICACCOUNT: {
          if ("layout/activity_public_account_0".equals(tag)) {
            return new ActivityPublicAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if ("layout/activity_report_detail_0".equals(tag)) {
            return new ActivityReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGADDRESS: {
          if ("layout/activity_shipping_address_0".equals(tag)) {
            return new ActivityShippingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNAPUPSETTINGS: {
          if ("layout/activity_snap_up_settings_0".equals(tag)) {
            return new ActivitySnapUpSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snap_up_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGY: {
          if ("layout/activity_strategy_0".equals(tag)) {
            return new ActivityStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGYDETAIL: {
          if ("layout/activity_strategy_detail_0".equals(tag)) {
            return new ActivityStrategyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGEST: {
          if ("layout/activity_suggest_0".equals(tag)) {
            return new ActivitySuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERRULE: {
          if ("layout/activity_user_rule_0".equals(tag)) {
            return new ActivityUserRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINECELLAR: {
          if ("layout/activity_wine_cellar_0".equals(tag)) {
            return new ActivityWineCellarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wine_cellar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINECELLARUPGRADESUCCESS: {
          if ("layout/activity_wine_cellar_upgrade_success_0".equals(tag)) {
            return new ActivityWineCellarUpgradeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wine_cellar_upgrade_success is invalid. Received: " + tag);
        }
        // The fragment cases, ids 64 to 70, follow the same exact-tag rule. Their tags start with
        // layout/fragment_ instead of layout/activity_.
        case  LAYOUT_FRAGMENTBLINDBOX: {
          if ("layout/fragment_blind_box_0".equals(tag)) {
            return new FragmentBlindBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blind_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERPOWER: {
          if ("layout/fragment_member_power_0".equals(tag)) {
            return new FragmentMemberPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_power is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECKILL: {
          if ("layout/fragment_sec_kill_0".equals(tag)) {
            return new FragmentSecKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sec_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBE: {
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new FragmentSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        // activity_normal_production_end has id 71, so its case is here, while
        // activity_normal_production (43) is built by the first method. getDataBinder relies on
        // each case sitting in the method that matches its id.
        case  LAYOUT_ACTIVITYNORMALPRODUCTIONEND: {
          if ("layout/activity_normal_production_end_0".equals(tag)) {
            return new ActivityNormalProductionEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_production_end is invalid. Received: " + tag);
        }
        // This is the last case for the highest id in use. A tag of "layout/activity_pick_up_0"
        // arriving with this id throws rather than building ActivityPickUpBindingImpl.
        case  LAYOUT_ACTIVITYPICKUPSETTING: {
          if ("layout/activity_pick_up_setting_0".equals(tag)) {
            return new ActivityPickUpSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_up_setting is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId has no case here. The ids from 51 to 72 that getDataBinder
    // routes to this method all have one.
    return null;
  }

  /**
   * This is the array form, which takes several root views for one layout. A null or empty array
   * returns null at once. For a known layout it only requires the first view to carry a tag, and
   * throws RuntimeException if it does not. No path here builds a binding, so every call that does
   * not throw returns null, and an unknown layout id returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read below, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same rule, where 0 means absent, as the single-view form.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag and for any
   * tag not in InnerLayoutIdLookup, so callers can treat 0 as not found. For example,
   * "layout/activity_main_0" returns R.layout.activity_main, while "layout/activity_main" without
   * the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 for null without consulting the map. No key in InnerLayoutIdLookup
    // is null, so null could never produce a real layout id here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is an Integer, and HashMap.get returns null for an unknown tag. The null test must
    // come before unboxing, because converting a null Integer to int throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 has an entry,
   * mapped to "_all". SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance of the base adapters mapper from the
   * androidx data binding library. The list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding-variable ids, read only by convertBrIdToString. As a nested class, it runs
   * its static initializer the first time sKeys is used, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 equals the single entry put below. It only presizes the array and does not
     * cap it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from a root tag string to its R.layout id, used by getLayoutId. It holds the
   * same 72 layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key must be the exact literal checked in
   * the matching case of the lookup methods. A key that differs would make getLayoutId return 0
   * for a tag that the binding methods accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 72 equals the number of keys put below. It only presizes the map,
     * and adding more keys still works.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Keys are the exact tag strings and values are the resource ids. HashMap.put replaces the
      // value for an existing key, so a duplicated tag would point getLayoutId at only the last
      // layout put for it. This map has no block split, and the order of the puts does not affect
      // lookups.
      sKeys.put("layout/activity_add_shipping_address_0", R.layout.activity_add_shipping_address);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_billboard_0", R.layout.activity_billboard);
      sKeys.put("layout/activity_billboard_current_prize_0", R.layout.activity_billboard_current_prize);
      sKeys.put("layout/activity_blind_box_detail_0", R.layout.activity_blind_box_detail);
      sKeys.put("layout/activity_blind_box_order_pay_0", R.layout.activity_blind_box_order_pay);
      sKeys.put("layout/activity_buff_0", R.layout.activity_buff);
      sKeys.put("layout/activity_change_bind_phone_number_0", R.layout.activity_change_bind_phone_number);
      sKeys.put("layout/activity_clock_instruction_0", R.layout.activity_clock_instruction);
      sKeys.put("layout/activity_clock_setting_0", R.layout.activity_clock_setting);
      sKeys.put("layout/activity_clock_style_0", R.layout.activity_clock_style);
      sKeys.put("layout/activity_cooperate_0", R.layout.activity_cooperate);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_custom_contract_0", R.layout.activity_custom_contract);
      sKeys.put("layout/activity_daily_price_0", R.layout.activity_daily_price);
      sKeys.put("layout/activity_daily_price_detail_0", R.layout.activity_daily_price_detail);
      sKeys.put("layout/activity_draw_0", R.layout.activity_draw);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_h5_0", R.layout.activity_exchange_h5);
      sKeys.put("layout/activity_exchange_success_0", R.layout.activity_exchange_success);
      sKeys.put("layout/activity_exchange_success_h5_0", R.layout.activity_exchange_success_h5);
      sKeys.put("layout/activity_extract_goods_0", R.layout.activity_extract_goods);
      sKeys.put("layout/activity_extract_order_0", R.layout.activity_extract_order);
      sKeys.put("layout/activity_extract_success_0", R.layout.activity_extract_success);
      sKeys.put("layout/activity_freight_rules_0", R.layout.activity_freight_rules);
      sKeys.put("layout/activity_get_code_0", R.layout.activity_get_code);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_imoutai_channel_0", R.layout.activity_imoutai_channel);
      sKeys.put("layout/activity_imoutai_monitor_0", R.layout.activity_imoutai_monitor);
      sKeys.put("layout/activity_jd_plus_0", R.layout.activity_jd_plus);
      sKeys.put("layout/activity_join_user_0", R.layout.activity_join_user);
      sKeys.put("layout/activity_last_week_ranking_0", R.layout.activity_last_week_ranking);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logoff_0", R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
      sKeys.put("layout/activity_member_channel_app_0", R.layout.activity_member_channel_app);
      sKeys.put("layout/activity_member_channel_special_0", R.layout.activity_member_channel_special);
      sKeys.put("layout/activity_member_privilege_0", R.layout.activity_member_privilege);
      sKeys.put("layout/activity_message_notice_0", R.layout.activity_message_notice);
      sKeys.put("layout/activity_mine_order_0", R.layout.activity_mine_order);
      sKeys.put("layout/activity_mine_strategy_0", R.layout.activity_mine_strategy);
      sKeys.put("layout/activity_normal_production_0", R.layout.activity_normal_production);
      sKeys.put("layout/activity_permission_set_0", R.layout.activity_permission_set);
      sKeys.put("layout/activity_pick_up_0", R.layout.activity_pick_up);
      sKeys.put("layout/activity_play_instructions_0", R.layout.activity_play_instructions);
      sKeys.put("layout/activity_prize_0", R.layout.activity_prize);
      sKeys.put("layout/activity_prize_upgrade_0", R.layout.activity_prize_upgrade);
      sKeys.put("layout/activity_prize_upgrade_success_0", R.layout.activity_prize_upgrade_success);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      // This key starts the layouts that have internal ids of 51 and up. That split matters only
      // to getDataBinder, and this map treats every tag alike.
      sKeys.put("layout/activity_program_production_0", R.layout.activity_program_production);
      sKeys.put("layout/activity_public_account_0", R.layout.activity_public_account);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shipping_address_0", R.layout.activity_shipping_address);
      sKeys.put("layout/activity_snap_up_settings_0", R.layout.activity_snap_up_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_strategy_0", R.layout.activity_strategy);
      sKeys.put("layout/activity_strategy_detail_0", R.layout.activity_strategy_detail);
      sKeys.put("layout/activity_suggest_0", R.layout.activity_suggest);
      sKeys.put("layout/activity_user_rule_0", R.layout.activity_user_rule);
      sKeys.put("layout/activity_wine_cellar_0", R.layout.activity_wine_cellar);
      sKeys.put("layout/activity_wine_cellar_upgrade_success_0", R.layout.activity_wine_cellar_upgrade_success);
      sKeys.put("layout/fragment_blind_box_0", R.layout.fragment_blind_box);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_member_power_0", R.layout.fragment_member_power);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_sec_kill_0", R.layout.fragment_sec_kill);
      sKeys.put("layout/fragment_subscribe_0", R.layout.fragment_subscribe);
      // These keys are separate from "layout/activity_normal_production_0" and
      // "layout/activity_pick_up_0" above. Lookup is by the whole string, so neither pair
      // collides.
      sKeys.put("layout/activity_normal_production_end_0", R.layout.activity_normal_production_end);
      sKeys.put("layout/activity_pick_up_setting_0", R.layout.activity_pick_up_setting);
    }
  }
}
