/*
 * Holds typed references to the views of the dialog_room_universe layout, so callers reach them as
 * fields instead of repeated lookups. inflate builds the view tree from that layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds each child by id in a fixed order
 * and calls the private constructor only when all of them exist; otherwise it throws
 * NullPointerException naming the missing id. Both static methods first offer the call to
 * PatchProxy with the shared changeQuickRedirect field, and return its result instead when that
 * result is marked supported. The root view must itself be a ConstraintLayout, because bind casts
 * it directly.
 */
package com.welvevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.lottie.MyLottieAnimationView;
import com.welvevia.view.marqueen.MarqueeView;
import com.welvevia.view.universe.TicketCell;
import com.welvevia.view.universe.UniverseCountDownView;
import com.welvevia.view.universe.UniversePlanetCell;
import com.welvevia.view.universe.UniverseResultCell;

/**
 * Each public view field is final and is assigned once in the constructor. bind calls the
 * constructor only after checking every lookup for null, so an instance it returns never holds a
 * null view.
 */
public final class DialogRoomUniverseBinding implements ViewBinding {
  /**
   * Static and shared by inflate and bind. Each passes it to PatchProxy.proxy together with a
   * fixed int that differs between the two methods, and runs its own body only when the returned
   * PatchProxyResult is not marked supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private, so callers go through getRootLayout or getRoot. bind passes the cast root view both
   * here and as universeRoot, so this field and universeRoot refer to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Taken from count_down_next, the first id bind checks. When several views are missing, the
   * error names this one before any later id.
   */
  @NonNull
  public final UniverseCountDownView countDownNext;

  /**
   * Taken from count_down_process, the second id checked. It shares the UniverseCountDownView type
   * with countDownNext, so only its position in the constructor call keeps the two apart.
   */
  @NonNull
  public final UniverseCountDownView countDownProcess;

  /**
   * guideline14 to guideline16 are ConstraintLayout Guideline helpers, yet bind treats each one as
   * required. Deleting any of them from the layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  /**
   * imageView21 is the first of seven ImageView fields. Because they share one type, their
   * constructor arguments must stay in the same order as in the call in bind, or views land in the
   * wrong fields without a compile error.
   */
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPackage;

  @NonNull
  public final ImageView imgProcess;

  @NonNull
  public final ImageView imgRecordMore;

  @NonNull
  public final ImageView imgResult;

  /**
   * jupiter, mars, mercury, saturn, uranus and venus are the six UniversePlanetCell fields. bind
   * checks them interleaved with the other views, in the same order as the constructor parameters,
   * not as one group.
   */
  @NonNull
  public final UniversePlanetCell jupiter;

  /**
   * layoutLog, layoutProcess and layoutResult are ConstraintLayouts inside the root. layoutMore is
   * a FrameLayout, so its cast in bind differs from the other three.
   */
  @NonNull
  public final ConstraintLayout layoutLog;

  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final ConstraintLayout layoutProcess;

  @NonNull
  public final ConstraintLayout layoutResult;

  /**
   * layoutTicket1 to layoutTicket4 come from layout_ticket_1 to layout_ticket_4. They are separate
   * fields from ticket1 to ticket4, which bind reads later as TicketCell views from ticket_1 to
   * ticket_4.
   */
  @NonNull
  public final FrameLayout layoutTicket1;

  @NonNull
  public final FrameLayout layoutTicket2;

  @NonNull
  public final FrameLayout layoutTicket3;

  @NonNull
  public final FrameLayout layoutTicket4;

  @NonNull
  public final LinearLayout layoutTips;

  /**
   * The four MyLottieAnimationView fields are bound in the order lottieCountdown,
   * lottieCountdownNext, lottieSpaceship, lottieSpaceship1. With near-identical names and one
   * shared type, a swapped constructor argument would still compile.
   */
  @NonNull
  public final MyLottieAnimationView lottieCountdown;

  @NonNull
  public final MyLottieAnimationView lottieCountdownNext;

  @NonNull
  public final MyLottieAnimationView lottieSpaceship;

  @NonNull
  public final MyLottieAnimationView lottieSpaceship1;

  @NonNull
  public final UniversePlanetCell mars;

  @NonNull
  public final UniversePlanetCell mercury;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager. A caller must supply
   * both before it shows any items.
   */
  @NonNull
  public final RecyclerView recycleRecord;

  @NonNull
  public final UniverseResultCell resultCell;

  @NonNull
  public final UniversePlanetCell saturn;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TicketCell ticket1;

  @NonNull
  public final TicketCell ticket2;

  @NonNull
  public final TicketCell ticket3;

  @NonNull
  public final TicketCell ticket4;

  /**
   * txtAwardPool is one of nine TextView fields, together with textView46, the other txt fields
   * except txtGiftTip, and universeDisable. All nine are bound by id with no change to their
   * content.
   */
  @NonNull
  public final TextView txtAwardPool;

  @NonNull
  public final TextView txtExploreLog;

  /**
   * Named like the TextView fields but cast to MarqueeView in bind. If the view with id
   * txt_gift_tip has any other type, that cast throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final MarqueeView txtGiftTip;

  @NonNull
  public final TextView txtMyExplore;

  @NonNull
  public final TextView txtProcessTip;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final TextView txtTicketCount;

  /**
   * Not looked up by id. bind sets it to the root view itself, the same object it passes as
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout universeRoot;

  /**
   * A ConstraintLayout looked up inside the root. It is distinct from universeRoot unless the root
   * itself carries this id, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout universeContentContainer;

  /**
   * bind checks only that a view with this id exists, so it must be in the layout whatever its
   * visibility.
   */
  @NonNull
  public final TextView universeDisable;

  @NonNull
  public final UniversePlanetCell uranus;

  @NonNull
  public final UniversePlanetCell venus;

  /**
   * Private, so bind is the only way to build an instance. It takes 50 parameters, one per field,
   * with the root first. Nine of them are TextViews and six are UniversePlanetCells, so swapping
   * two arguments of the same type in bind compiles but wires the wrong view to a field.
   */
  private DialogRoomUniverseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull UniverseCountDownView countDownNext, @NonNull UniverseCountDownView countDownProcess,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull ImageView imageView21, @NonNull ImageView imgClose,
      @NonNull ImageView imgMore, @NonNull ImageView imgPackage, @NonNull ImageView imgProcess,
      @NonNull ImageView imgRecordMore, @NonNull ImageView imgResult,
      @NonNull UniversePlanetCell jupiter, @NonNull ConstraintLayout layoutLog,
      @NonNull FrameLayout layoutMore, @NonNull ConstraintLayout layoutProcess,
      @NonNull ConstraintLayout layoutResult, @NonNull FrameLayout layoutTicket1,
      @NonNull FrameLayout layoutTicket2, @NonNull FrameLayout layoutTicket3,
      @NonNull FrameLayout layoutTicket4, @NonNull LinearLayout layoutTips,
      @NonNull MyLottieAnimationView lottieCountdown,
      @NonNull MyLottieAnimationView lottieCountdownNext,
      @NonNull MyLottieAnimationView lottieSpaceship,
      @NonNull MyLottieAnimationView lottieSpaceship1, @NonNull UniversePlanetCell mars,
      @NonNull UniversePlanetCell mercury, @NonNull RecyclerView recycleRecord,
      @NonNull UniverseResultCell resultCell, @NonNull UniversePlanetCell saturn,
      @NonNull TextView textView46, @NonNull TicketCell ticket1, @NonNull TicketCell ticket2,
      @NonNull TicketCell ticket3, @NonNull TicketCell ticket4, @NonNull TextView txtAwardPool,
      @NonNull TextView txtExploreLog, @NonNull MarqueeView txtGiftTip,
      @NonNull TextView txtMyExplore, @NonNull TextView txtProcessTip, @NonNull TextView txtRecord,
      @NonNull TextView txtRule, @NonNull TextView txtTicketCount,
      @NonNull ConstraintLayout universeRoot,
      @NonNull ConstraintLayout universeContentContainer, @NonNull TextView universeDisable,
      @NonNull UniversePlanetCell uranus, @NonNull UniversePlanetCell venus) {
    // No null checks are made here. The fields are non-null only because bind tests each lookup
    // before calling this constructor.
    this.rootLayout = rootLayout;
    this.countDownNext = countDownNext;
    this.countDownProcess = countDownProcess;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.imageView21 = imageView21;
    this.imgClose = imgClose;
    this.imgMore = imgMore;
    this.imgPackage = imgPackage;
    this.imgProcess = imgProcess;
    this.imgRecordMore = imgRecordMore;
    this.imgResult = imgResult;
    this.jupiter = jupiter;
    this.layoutLog = layoutLog;
    this.layoutMore = layoutMore;
    this.layoutProcess = layoutProcess;
    this.layoutResult = layoutResult;
    this.layoutTicket1 = layoutTicket1;
    this.layoutTicket2 = layoutTicket2;
    this.layoutTicket3 = layoutTicket3;
    this.layoutTicket4 = layoutTicket4;
    this.layoutTips = layoutTips;
    this.lottieCountdown = lottieCountdown;
    this.lottieCountdownNext = lottieCountdownNext;
    this.lottieSpaceship = lottieSpaceship;
    this.lottieSpaceship1 = lottieSpaceship1;
    this.mars = mars;
    this.mercury = mercury;
    this.recycleRecord = recycleRecord;
    this.resultCell = resultCell;
    this.saturn = saturn;
    this.textView46 = textView46;
    this.ticket1 = ticket1;
    this.ticket2 = ticket2;
    this.ticket3 = ticket3;
    this.ticket4 = ticket4;
    this.txtAwardPool = txtAwardPool;
    this.txtExploreLog = txtExploreLog;
    this.txtGiftTip = txtGiftTip;
    this.txtMyExplore = txtMyExplore;
    this.txtProcessTip = txtProcessTip;
    this.txtRecord = txtRecord;
    this.txtRule = txtRule;
    this.txtTicketCount = txtTicketCount;
    this.universeRoot = universeRoot;
    this.universeContentContainer = universeContentContainer;
    this.universeDisable = universeDisable;
    this.uranus = uranus;
    this.venus = venus;
  }

  /**
   * Fulfils ViewBinding by delegating to getRootLayout. Both return the same ConstraintLayout,
   * which is also universeRoot.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, for callers that need
   * ConstraintLayout methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates a new view tree from R.layout.dialog_room_universe on every call, so two bindings
   * made this way never share views.
   */
  @NonNull
  public static DialogRoomUniverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes into the argument array as a Byte, 1 for true and 0 for false. The type
    // list passed on the next line names Boolean.TYPE for that slot.
    Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : 0)};
    // PatchProxy.proxy receives the arguments, the static changeQuickRedirect, the fixed int
    // 12319, and the parameter and return types of this method.
    PatchProxyResult result = PatchProxy.proxy(args, (Object)null, changeQuickRedirect, true, 12319, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogRoomUniverseBinding.class);
    // A supported result replaces the whole method. No inflation or lookup happens, and the
    // proxy's object is returned after a cast.
    if (result.isSupported) {
      return (DialogRoomUniverseBinding)result.result;
    } else {
      // Inflates with attachToRoot false even when attachToParent is true. A non-null parent still
      // supplies layout params for the root, and attaching is done separately below.
      View root = inflater.inflate(R.layout.dialog_room_universe, parent, false);
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      // With a null parent this line throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }

      // If bind throws because a child is missing and attachToParent was true, the root has
      // already been added to parent by then.
      return bind(root);
    }
  }

  /**
   * Wraps an existing root view. rootView must be a ConstraintLayout that contains every required
   * id, or this method throws.
   */
  @NonNull
  public static DialogRoomUniverseBinding bind(@NonNull View rootView) {
    Object[] args = new Object[]{rootView};
    // Uses the same hook as inflate, with its own int 12320. A supported result skips all of the
    // lookups.
    PatchProxyResult result = PatchProxy.proxy(args, (Object)null, changeQuickRedirect, true, 12320, new Class[]{View.class}, DialogRoomUniverseBinding.class);
    if (result.isSupported) {
      return (DialogRoomUniverseBinding)result.result;
    } else {
      // i holds the id looked up last, reported when that view is missing
      int i = R.id.count_down_next;
      // Each level descends only on a non-null result, so the first null leaves all the nested ifs
      // at once and falls through to the throw. A view found under the right id but with another
      // type fails its cast with ClassCastException, not with the missing-view error.
      UniverseCountDownView countDownNext = (UniverseCountDownView)rootView.findViewById(R.id.count_down_next);
      if (countDownNext != null) {
        i = R.id.count_down_process;
        UniverseCountDownView countDownProcess = (UniverseCountDownView)rootView.findViewById(R.id.count_down_process);
        if (countDownProcess != null) {
          i = R.id.guideline14;
          Guideline guideline14 = (Guideline)rootView.findViewById(R.id.guideline14);
          if (guideline14 != null) {
            i = R.id.guideline15;
            Guideline guideline15 = (Guideline)rootView.findViewById(R.id.guideline15);
            if (guideline15 != null) {
              i = R.id.guideline16;
              Guideline guideline16 = (Guideline)rootView.findViewById(R.id.guideline16);
              if (guideline16 != null) {
                i = R.id.imageView21;
                ImageView imageView21 = (ImageView)rootView.findViewById(R.id.imageView21);
                if (imageView21 != null) {
                  i = R.id.img_close;
                  ImageView imgClose = (ImageView)rootView.findViewById(R.id.img_close);
                  if (imgClose != null) {
                    i = R.id.img_more;
                    ImageView imgMore = (ImageView)rootView.findViewById(R.id.img_more);
                    if (imgMore != null) {
                      i = R.id.img_package;
                      ImageView imgPackage = (ImageView)rootView.findViewById(R.id.img_package);
                      if (imgPackage != null) {
                        i = R.id.img_process;
                        ImageView imgProcess = (ImageView)rootView.findViewById(R.id.img_process);
                        if (imgProcess != null) {
                          i = R.id.img_record_more;
                          ImageView imgRecordMore = (ImageView)rootView.findViewById(R.id.img_record_more);
                          if (imgRecordMore != null) {
                            // This id comes from com.shengdao.R, while the neighbouring ids use
                            // com.welvevia.R. i and the lookup must name the same R class so that a
                            // failure reports the id that was actually searched for.
                            i = com.shengdao.R.id.img_result;
                            ImageView imgResult = (ImageView)rootView.findViewById(com.shengdao.R.id.img_result);
                            if (imgResult != null) {
                              i = R.id.jupiter;
                              UniversePlanetCell jupiter = (UniversePlanetCell)rootView.findViewById(R.id.jupiter);
                              if (jupiter != null) {
                                i = R.id.layout_log;
                                ConstraintLayout layoutLog = (ConstraintLayout)rootView.findViewById(R.id.layout_log);
                                if (layoutLog != null) {
                                  i = R.id.layout_more;
                                  FrameLayout layoutMore = (FrameLayout)rootView.findViewById(R.id.layout_more);
                                  if (layoutMore != null) {
                                    i = R.id.layout_process;
                                    ConstraintLayout layoutProcess = (ConstraintLayout)rootView.findViewById(R.id.layout_process);
                                    if (layoutProcess != null) {
                                      i = R.id.layout_result;
                                      ConstraintLayout layoutResult = (ConstraintLayout)rootView.findViewById(R.id.layout_result);
                                      if (layoutResult != null) {
                                        i = R.id.layout_ticket_1;
                                        FrameLayout layoutTicket1 = (FrameLayout)rootView.findViewById(R.id.layout_ticket_1);
                                        if (layoutTicket1 != null) {
                                          i = R.id.layout_ticket_2;
                                          FrameLayout layoutTicket2 = (FrameLayout)rootView.findViewById(R.id.layout_ticket_2);
                                          if (layoutTicket2 != null) {
                                            i = R.id.layout_ticket_3;
                                            FrameLayout layoutTicket3 = (FrameLayout)rootView.findViewById(R.id.layout_ticket_3);
                                            if (layoutTicket3 != null) {
                                              i = R.id.layout_ticket_4;
                                              FrameLayout layoutTicket4 = (FrameLayout)rootView.findViewById(R.id.layout_ticket_4);
                                              if (layoutTicket4 != null) {
                                                i = R.id.layout_tips;
                                                LinearLayout layoutTips = (LinearLayout)rootView.findViewById(R.id.layout_tips);
                                                if (layoutTips != null) {
                                                  i = R.id.lottie_countdown;
                                                  MyLottieAnimationView lottieCountdown = (MyLottieAnimationView)rootView.findViewById(R.id.lottie_countdown);
                                                  if (lottieCountdown != null) {
                                                    i = R.id.lottie_countdown_next;
                                                    MyLottieAnimationView lottieCountdownNext = (MyLottieAnimationView)rootView.findViewById(R.id.lottie_countdown_next);
                                                    if (lottieCountdownNext != null) {
                                                      i = R.id.lottie_spaceship;
                                                      MyLottieAnimationView lottieSpaceship = (MyLottieAnimationView)rootView.findViewById(R.id.lottie_spaceship);
                                                      if (lottieSpaceship != null) {
                                                        i = R.id.lottie_spaceship_1;
                                                        MyLottieAnimationView lottieSpaceship1 = (MyLottieAnimationView)rootView.findViewById(R.id.lottie_spaceship_1);
                                                        if (lottieSpaceship1 != null) {
                                                          i = R.id.mars;
                                                          UniversePlanetCell mars = (UniversePlanetCell)rootView.findViewById(R.id.mars);
                                                          if (mars != null) {
                                                            i = R.id.mercury;
                                                            UniversePlanetCell mercury = (UniversePlanetCell)rootView.findViewById(R.id.mercury);
                                                            if (mercury != null) {
                                                              i = R.id.recycle_record;
                                                              RecyclerView recycleRecord = (RecyclerView)rootView.findViewById(R.id.recycle_record);
                                                              if (recycleRecord != null) {
                                                                i = R.id.result_cell;
                                                                UniverseResultCell resultCell = (UniverseResultCell)rootView.findViewById(R.id.result_cell);
                                                                if (resultCell != null) {
                                                                  i = R.id.saturn;
                                                                  UniversePlanetCell saturn = (UniversePlanetCell)rootView.findViewById(R.id.saturn);
                                                                  if (saturn != null) {
                                                                    i = R.id.textView46;
                                                                    TextView textView46 = (TextView)rootView.findViewById(R.id.textView46);
                                                                    if (textView46 != null) {
                                                                      i = R.id.ticket_1;
                                                                      TicketCell ticket1 = (TicketCell)rootView.findViewById(R.id.ticket_1);
                                                                      if (ticket1 != null) {
                                                                        i = R.id.ticket_2;
                                                                        TicketCell ticket2 = (TicketCell)rootView.findViewById(R.id.ticket_2);
                                                                        if (ticket2 != null) {
                                                                          i = R.id.ticket_3;
                                                                          TicketCell ticket3 = (TicketCell)rootView.findViewById(R.id.ticket_3);
                                                                          if (ticket3 != null) {
                                                                            i = R.id.ticket_4;
                                                                            TicketCell ticket4 = (TicketCell)rootView.findViewById(R.id.ticket_4);
                                                                            if (ticket4 != null) {
                                                                              i = R.id.txt_award_pool;
                                                                              TextView txtAwardPool = (TextView)rootView.findViewById(R.id.txt_award_pool);
                                                                              if (txtAwardPool != null) {
                                                                                i = R.id.txt_explore_log;
                                                                                TextView txtExploreLog = (TextView)rootView.findViewById(R.id.txt_explore_log);
                                                                                if (txtExploreLog != null) {
                                                                                  i = R.id.txt_gift_tip;
                                                                                  MarqueeView txtGiftTip = (MarqueeView)rootView.findViewById(R.id.txt_gift_tip);
                                                                                  if (txtGiftTip != null) {
                                                                                    i = R.id.txt_my_explore;
                                                                                    TextView txtMyExplore = (TextView)rootView.findViewById(R.id.txt_my_explore);
                                                                                    if (txtMyExplore != null) {
                                                                                      i = R.id.txt_process_tip;
                                                                                      TextView txtProcessTip = (TextView)rootView.findViewById(R.id.txt_process_tip);
                                                                                      if (txtProcessTip != null) {
                                                                                        i = R.id.txt_record;
                                                                                        TextView txtRecord = (TextView)rootView.findViewById(R.id.txt_record);
                                                                                        if (txtRecord != null) {
                                                                                          i = R.id.txt_rule;
                                                                                          TextView txtRule = (TextView)rootView.findViewById(R.id.txt_rule);
                                                                                          if (txtRule != null) {
                                                                                            i = R.id.txt_ticket_count;
                                                                                            TextView txtTicketCount = (TextView)rootView.findViewById(R.id.txt_ticket_count);
                                                                                            if (txtTicketCount != null) {
                                                                                              // The root is cast rather than looked up, and i is
                                                                                              // not changed for it. A root of another type throws
                                                                                              // ClassCastException here, only after all earlier
                                                                                              // lookups have succeeded.
                                                                                              ConstraintLayout universeRoot = (ConstraintLayout)rootView;
                                                                                              i = R.id.universe_content_container;
                                                                                              ConstraintLayout universeContentContainer = (ConstraintLayout)rootView.findViewById(R.id.universe_content_container);
                                                                                              if (universeContentContainer != null) {
                                                                                                i = R.id.universe_disable;
                                                                                                TextView universeDisable = (TextView)rootView.findViewById(R.id.universe_disable);
                                                                                                if (universeDisable != null) {
                                                                                                  i = R.id.uranus;
                                                                                                  UniversePlanetCell uranus = (UniversePlanetCell)rootView.findViewById(R.id.uranus);
                                                                                                  if (uranus != null) {
                                                                                                    i = R.id.venus;
                                                                                                    UniversePlanetCell venus = (UniversePlanetCell)rootView.findViewById(R.id.venus);
                                                                                                    if (venus != null) {
                                                                                                      // Reached only after all 48 lookups returned
                                                                                                      // non-null. universeRoot is passed twice: first as
                                                                                                      // the private root and again as the public
                                                                                                      // universeRoot field.
                                                                                                      return new DialogRoomUniverseBinding(universeRoot, countDownNext, countDownProcess, guideline14, guideline15, guideline16, imageView21, imgClose, imgMore, imgPackage, imgProcess, imgRecordMore, imgResult, jupiter, layoutLog, layoutMore, layoutProcess, layoutResult, layoutTicket1, layoutTicket2, layoutTicket3, layoutTicket4, layoutTips, lottieCountdown, lottieCountdownNext, lottieSpaceship, lottieSpaceship1, mars, mercury, recycleRecord, resultCell, saturn, textView46, ticket1, ticket2, ticket3, ticket4, txtAwardPool, txtExploreLog, txtGiftTip, txtMyExplore, txtProcessTip, txtRecord, txtRule, txtTicketCount, universeRoot, universeContentContainer, universeDisable, uranus, venus);
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Reached only when a lookup returned null. For example, if the layout lacks img_more, i was
      // set to that id just before its lookup and the null result skips every deeper level.
      // getResourceName then gives the full name in package:type/entry form, ending in
      // id/img_more.
      String resourceName = rootView.getResources().getResourceName(i);
      // Thrown rather than returning null, so callers of bind and inflate never receive a partly
      // bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
