/*
 * Shows the user's reservations as one sectioned list and handles the actions on each row.
 * requestList fetches the data, and updateView turns the response into RoomBean rows: a tip row
 * when logged in, then upcoming reservations, then history. buildSections groups consecutive rows
 * with the same name into headers and counts for RoomListAdapter. Row taps go to onItemClick,
 * which either opens another screen or sends a delete or review-rooms request. Before sending, it
 * stores the row index in pendingPosition, which onApiResult reads and resets. The list is
 * reloaded on a "refresh" broadcast and when the detail or review-write screens return.
 */
package kr.solvavik.abouthere.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.RoomListAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.ReservationDropState;
import kr.solvavik.abouthere.model.ReservationListResponse;
import kr.solvavik.abouthere.model.ReviewRoomResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;

public class ReservationListActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Request code for ReviewWriteActivity; the detail screens are started with this plus 1000
     * (1999), and onActivityResult reloads the list for both codes.
     */
    public static final int INTENT_KEY_REVIEW_WRITE = 999;
    /**
     * Value sent as the "when" parameter of every list request.
     */
    public static final String WHEN_ALL = "all";

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.recycler_view_)
    EmptyRecyclerView recyclerView;

    private RoomListAdapter adapter;
    /**
     * Header names and per-section row counts; buildSections refills these same two lists in place
     * and they are handed to the adapter together with the rows.
     */
    private List<String> sectionNames;
    private List<Integer> sectionCounts;

    /**
     * Endpoint used for every list load: the first one, the refresh broadcast, the network retry
     * and the return from other screens.
     */
    private final ApiManager listApi = ApiManager.RESERVATION_LIST;

    /**
     * Adapter index of the row whose delete or review-rooms request is in flight, or -1 when none.
     * It is one slot, so a later request overwrites an earlier one's index.
     */
    private int pendingPosition = -1;

    @Override
    protected void initData() {
        super.initData();
        screenName = getString(R.string.ga_reserve_list);

        try {
            sectionNames = new ArrayList<>();
            sectionCounts = new ArrayList<>();
            // Registered for the "refresh" action so other screens can force a reload; onDestroy
            // unregisters it.
            registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        } catch (Exception e) {
        }

    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reservation_list);
        trackScreen(screenName);
        // The empty layout includes the move_ button, which is routed through clickListener to
        // onClick below.
        recyclerView.setEmptyView(findViewById(R.id.empty_view_));
        findViewById(R.id.move_).setOnClickListener(clickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new RoomListAdapter(getContext());
        // The adapter reports both row and child-view clicks to onItemClick, passing the clicked
        // object and the row index.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Offset above 1 px gives VISIBLE, otherwise GONE, and the next line maps GONE to
                // INVISIBLE so the divider keeps its space. Example: at the top the offset is 0,
                // so the divider is hidden; after scrolling 5 px it shows.
                int yPos = CommonUtils.isNotNull(recyclerView) && recyclerView.computeVerticalScrollOffset() > 1 ? View.VISIBLE : View.GONE;
                titleDivider.setVisibility(yPos == View.GONE ? View.INVISIBLE : View.VISIBLE);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // First load; the response arrives in onApiResult under RESERVATION_LIST and is drawn by
        // updateView.
        requestList(listApi);
    }

    // Collects the section header names and the number of items in each section.
    private void buildSections(List<RoomBean> list) {
        // Cleared first so sections from an earlier response or an earlier delete do not carry
        // over.
        sectionNames.clear();
        sectionCounts.clear();

        // The seed " " differs from any real name, so the first row always opens a section. That
        // pushes a placeholder count of 0, which is removed at the end.
        String before = " ";

        int count = 0;
        for (RoomBean item : list) {
            String name = item.getName();

            if (!TextUtils.equals(name, before)) {
                sectionNames.add(name);
                // The count added here closes the previous section; the first pass adds the 0
                // placeholder.
                sectionCounts.add(count);
                before = name;
                count = 1;
            } else {
                count++;
            }
        }

        // Closes the last section; removing index 0 then aligns counts with names. Example: names
        // Tip, List, List, History give names [Tip, List, History] and counts [0,1,2,1] then
        // [1,2,1]. An empty list gives counts [0] then [], matching no names.
        sectionCounts.add(count);
        sectionCounts.remove(0);

    }

    /**
     * Always asks for when=all; the call returns at once and the result is delivered to
     * onApiResult.
     */
    private void requestList(ApiManager readFilter) {
        Map<String, String> params = new HashMap<>();
        params.put("when", WHEN_ALL);

        apiClient.sendApi(readFilter, new TypeToken<ReservationListResponse>() {
        }, params);
    }

    @Override
    public void onItemClick(Object itemView, final int position) {
        // position indexes the adapter's full row list, including the tip row when logged in.
        final RoomBean room = adapter.getData().get(position);

        // Clicks that do not come with a View are ignored entirely, including the base-class click
        // handling.
        if (itemView instanceof View) {
            final View child = (View) itemView;
            int id = child.getId();
            Logger2.d("id = " + id);

            switch (id) {
                case R.id.delete_:
                    // Events report the row as 1-based.
                    sendEvent("reservation_delete", position + 1, room);
                    // A warning path applies only to real-review rows that are not cancelled, have
                    // no review yet and have a non-empty delete due-date text. Within it,
                    // isReviewDel picks a plain confirmation over one that shows the due date.
                    // Every branch ends in the same confirmed delete request.
                    if (room.isRealReview() && room.getDop_state() != ReservationDropState.CANCEL.getCode()
                            && !room.hasReview() && !CommonUtils.isEmpty(room.getDeleteDueDateString(getContext()))) {
                        if (room.isReviewDel()) {
                            new MaterialDialog.Builder(getContext())
                                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                                    .content(R.string.do_you_delete_reservation_list_item)
                                    .contentColorRes(R.color.color_text_dark_primary)
                                    .positiveText(R.string.delete)
                                    .positiveColorRes(R.color.color_text_button_teal)
                                    .negativeText(R.string.cancel)
                                    .negativeColorRes(R.color.color_text_dark_secondary)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            sendClickEvent("delete");
                                            // pendingPosition carries the row into onApiResult.
                                            // That handler acts only when it is not negative.
                                            pendingPosition = position;
                                            // The whole room object is the request payload; the
                                            // result is handled under RESERVATION_HISTORY_DELETE
                                            // in onApiResult.
                                            apiClient.sendApi(1, ApiManager.RESERVATION_HISTORY_DELETE,
                                                    new TypeToken<BaseBean>() {
                                                    }, room);
                                        }
                                    })
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            sendClickEvent("cancel");
                                        }
                                    })
                                    .show();
                        } else {
                            // Same confirmation, but the due-date text is the body, shown in brand
                            // red under the question as title.
                            new MaterialDialog.Builder(getContext())
                                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                                    .title(R.string.do_you_delete_reservation_list_item)
                                    .content(room.getDeleteDueDateString(getContext()))
                                    .titleColorRes(R.color.color_text_dark_primary)
                                    .contentColorRes(R.color.color_text_brand_red)
                                    .positiveText(R.string.delete)
                                    .positiveColorRes(R.color.color_text_button_teal)
                                    .negativeText(R.string.cancel)
                                    .negativeColorRes(R.color.color_text_dark_secondary)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            sendClickEvent("delete");
                                            pendingPosition = position;
                                            apiClient.sendApi(1, ApiManager.RESERVATION_HISTORY_DELETE,
                                                    new TypeToken<BaseBean>() {
                                                    }, room);
                                        }
                                    })
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            sendClickEvent("cancel");
                                        }
                                    })
                                    .show();
                        }

                    } else {
                        // No review deadline applies, so a plain confirmation is shown.
                        new MaterialDialog.Builder(getContext())
                                .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                                .content(R.string.do_you_delete_reservation_list_item)
                                .contentColorRes(R.color.color_text_dark_primary)
                                .positiveText(R.string.delete)
                                .positiveColorRes(R.color.color_text_button_teal)
                                .negativeText(R.string.cancel)
                                .negativeColorRes(R.color.color_text_dark_secondary)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        sendClickEvent("delete");
                                        pendingPosition = position;
                                        apiClient.sendApi(1, ApiManager.RESERVATION_HISTORY_DELETE,
                                                new TypeToken<BaseBean>() {
                                                }, room);
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        sendClickEvent("cancel");
                                    }
                                })
                                .show();
                    }
                    break;
                case R.id.right_name_layout_:
                    String h = "reservation_review";

                    // Wraps the row in a BuildingBean marked as a real review for the
                    // existing-review screen, which is started by class name.
                    BuildingBean dh = new BuildingBean();
                    dh.setAno(room.getAno());
                    dh.setName(room.getDop_name());
                    dh.setUrl(room.getImg());

                    dh.setRoom(room);

                    dh.getRoom().setRoomname(room.getRoom_name());
                    dh.getRoom().setRealreview("R");

                    if (room.hasReview()) {
                        Intent intent = new Intent().setClassName(getContext(), "kr.solvavik.abouthere.activity.MyReviewActivity");
                        intent.setData(DataProvider.putData(getContext(), dh));
                        startActivity(intent);
                    } else {
                        // No review yet: the review-rooms request is sent first, and onApiResult
                        // opens ReviewWriteActivity for this remembered row.
                        pendingPosition = position;
                        apiClient.sendApi(ApiManager.REVIEW_ROOMS, new TypeToken<ReviewRoomResponse>() {
                        }, room.getAno());
                    }

                    // Sent whichever branch ran above.
                    sendEvent(h, position + 1, room);
                    break;
                case R.id.left_:

                    // Upcoming reservation rows (type set in updateView) use the left button to
                    // unlock the room; only iot "U" opens the unlock screen.
                    if (room.getType() == R.string.reservation_list) {

                        if (!room.getIot().equals("U")) {
                            new MaterialDialog.Builder(getContext())
                                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                                    .content(R.string.iot_no_use_time)
                                    .contentColorRes(R.color.color_text_dark_primary)
                                    .buttonsGravity(GravityEnum.CENTER)
                                    .neutralColorRes(R.color.color_text_button_teal)
                                    .neutralText(R.string.confirm)
                                    .show();
                            // Returns so the base-class click handling below is skipped for this
                            // case.
                            return;
                        } else {
                            Intent intent = new Intent(getContext(), IOTRoomUnLockActivity.class);
                            intent.setData(DataProvider.putData(getContext(), room));
                            startActivity(intent);
                        }

                    } else {
                        // History rows use the left button to book again: it logs the event, posts
                        // a Criteo product event with place id and price, then opens the building.
                        sendEvent("reservation_again", position + 1, room);
                        // Criteo tracking
                        CriteoProductEvent criteoProductEvent = new CriteoProductEvent(room.getAno(), room.getPrice());
                        CriteoTracker.INSTANCE.post(criteoProductEvent);

                        ActivityLauncher.showBuilding(getContext(), room.getAno(), room.getFilter());
                    }
                    break;
                case R.id.image_:
                    Intent intent = null;
                    // Cancelled or delayed rows open the cancel-detail screen, all others the
                    // normal detail screen. Both return with request code 1999, which reloads the
                    // list.
                    if (room.getDop_state() == ReservationDropState.CANCEL.getCode() || room.getDop_state() == ReservationDropState.DELAY.getCode()) {
                        intent = new Intent(getContext(), ReservationCancelDetailActivity.class);
                    } else {
                        intent = new Intent(getContext(), ReservationDetailActivity.class);
                    }

                    intent.setData(DataProvider.putData(getContext(), room));
                    startActivityForResult(intent, INTENT_KEY_REVIEW_WRITE + 1000);
                    child.setTag(room);
                    break;

            }

            // Every View click reaches the base handler, except the unlock case that returned
            // early.
            super.onClick(child);
        }
    }

    /**
     * Any "refresh" broadcast reloads the whole list from the server.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestList(listApi);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.move_:
                // The deep-link data tells MainActivity which tab to show. CLEAR_TOP with
                // SINGLE_TOP reuses an existing MainActivity in the task and drops activities
                // above it, and this screen finishes.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setData(Uri.parse("yeogi://details?schemetype=tabmove&anim=2&index=0"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void updateView(Object data) {
        // Three cases. Logged in with any rows: the tip row comes first, then upcoming, then
        // history. Logged out with any rows: the same without the tip row. Otherwise the adapter
        // gets an empty list.
        ReservationListResponse response = (ReservationListResponse) data;

        // True only when logged in and at least one of the after and before lists is non-empty.
        if (appInfo.isLogin && !(CommonUtils.isEmpty(response.getData().getAfter()) && CommonUtils.isEmpty(response.getData().getBefore()))) {
            List<RoomBean> roomList = new ArrayList<>();

            // The tip row carries the honey-tip web URL from config and forms its own one-row
            // section.
            RoomBean ht = new RoomBean();
            ht.setName(getString(R.string.honeytip));
            ht.setUrl(appInfo.config.getWebview_url().getHoney_tip());
            roomList.add(ht);

            if (!CommonUtils.isEmpty(response.getData().getAfter())) {
                for (RoomBean r : response.getData().getAfter()) {
                    r.setName(getString(R.string.reservation_list));
                    r.setType(R.string.reservation_list);
                    roomList.add(r);
                }
            }

            if (!CommonUtils.isEmpty(response.getData().getBefore())) {

                for (int i = 0; i < response.getData().getBefore().size(); i++) {
                    final RoomBean room = response.getData().getBefore().get(i);
                    room.setName(getString(R.string.reservation_history));
                    room.setType(R.string.reservation_history);

                    // Size above 1 means at least one upcoming row follows the tip row. Only the
                    // first history row is then flagged. Example: tip plus 2 upcoming gives size
                    // 3, so history row 0 is flagged; with no upcoming, size is 1 and nothing is
                    // flagged.
                    if (roomList.size() > 1 && i == 0) {
                        room.setFirst(true);
                    }
                    roomList.add(room);
                }
            }

            buildSections(roomList);
            adapter.setData(roomList, sectionNames, sectionCounts);
        } else if (!appInfo.isLogin && (!CommonUtils.isEmpty(response.getData().getAfter())
                || !CommonUtils.isEmpty(response.getData().getBefore()))) {
            List<RoomBean> roomList = new ArrayList<>();

            if (!CommonUtils.isEmpty(response.getData().getAfter())) {
                for (RoomBean r : response.getData().getAfter()) {
                    r.setName(getString(R.string.reservation_list));
                    r.setType(R.string.reservation_list);
                    roomList.add(r);
                }
            }
            if (!CommonUtils.isEmpty(response.getData().getBefore())) {
                for (RoomBean r : response.getData().getBefore()) {
                    r.setName(getString(R.string.reservation_history));
                    r.setType(R.string.reservation_history);
                    roomList.add(r);
                }
            }

            buildSections(roomList);
            adapter.setData(roomList, sectionNames, sectionCounts);
        } else {
            // Nothing to show: rows are cleared without section data.
            adapter.setData(new ArrayList<RoomBean>());
        }
    }


    @Override
    protected void onDestroy() {
        // Matches the registration in initData.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    protected void bindEvents() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.reservation_list);
    }

    @Override
    protected void onPostInit() {

    }

    /**
     * Results are dispatched by endpoint. For each of them, a requestId of 408 selects the
     * no-network message and the other failures the no-response message.
     */
    @Override
    protected void onApiResult(ApiManager apiManager, final int requestId,
                               boolean success, Object data, Exception exception) {

        switch (apiManager) {
            case RESERVATION_LIST:
                if (success) {
                    updateView(data);
                } else {
                    // On list failure, OK retries the load for 408 and otherwise closes the
                    // screen.
                    CommonUtils.DialogBuilder(getContext()).content(requestId == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (requestId == 408) {
                                requestList(listApi);
                            } else {
                                finish();
                            }
                        }
                    }).show();
                }

                break;
            case REVIEW_ROOMS:
                if (success) {
                    // A negative index means no row is waiting, so the result is dropped.
                    if (pendingPosition >= 0) {

                        RoomBean room = adapter.getData().get(pendingPosition);

                        BuildingDetail dh = new BuildingDetail();
                        dh.setPlaceId(room.getAno());
                        dh.setName(room.getDop_name());
                        dh.setUrl(room.getImg());

                        dh.setRoom(room);

                        dh.getRoom().setRoomname(room.getRoom_name());
                        dh.getRoom().setRealreview("R");

                        // Opens the review screen in WRITE mode; its return with
                        // INTENT_KEY_REVIEW_WRITE reloads the list.
                        dh.setType(ReviewWriteActivity.Mode.WRITE.ordinal());
                        Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
                        intent.setData(DataProvider.putData(getContext(), dh));
                        startActivityForResult(intent, INTENT_KEY_REVIEW_WRITE);
                    }
                } else {
                    BaseBean bean = (BaseBean) data;

                    // A server message is shown as a toast; only when there is none does the retry
                    // dialog appear.
                    if (CommonUtils.isNotNull(data) && !CommonUtils.isEmpty(bean.getMsg())) {
                        ToastUtil.show(getContext(), bean.getMsg());
                    } else {
                        // Copied because pendingPosition is reset to -1 below as soon as the
                        // dialog is shown. A retry puts the index back so its result can still
                        // open the review screen.
                        final int retryPosition = pendingPosition;
                        CommonUtils.DialogBuilder(getContext()).content(requestId == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                if (requestId == 408) {
                                    pendingPosition = retryPosition;
                                    apiClient.sendApi(ApiManager.REVIEW_ROOMS, new TypeToken<ReviewRoomResponse>() {
                                    }, adapter.getData().get(retryPosition).getAno());
                                }
                            }
                        }).show();
                    }
                }

                // Reset after every review-rooms result, success or failure, so a stale index is
                // never reused.
                pendingPosition = -1;
                break;
            case RESERVATION_HISTORY_DELETE:

                if (success) {
                    if (pendingPosition >= 0) {
                        // The row disappears at once, and headers are recomputed in the delayed
                        // task below.
                        adapter.removeData(pendingPosition);

                        // Sections are rebuilt after a 400 ms delay, presumably leaving time for
                        // the removal animation. If no reservation row is left, at most the tip row
                        // can remain, so the list is cleared.
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Logged in, the tip row is always present, so more than 1 row is
                                // needed; logged out, more than 0. Example: logged in with only
                                // the tip row left, size 1, so the list is emptied.
                                if (adapter.getData().size() > (appInfo.isLogin ? 1 : 0)) {
                                    buildSections(adapter.getData());
                                    adapter.setData(adapter.getData(), sectionNames, sectionCounts);
                                } else {
                                    adapter.setData(new ArrayList<RoomBean>());
                                }
                            }
                        }, 400);

                    }

                    // The toast shows on any successful delete, even when no row index was
                    // pending.
                    ToastUtil.show(getContext(), getString(R.string.delete_msg));
                } else {
                    // Delete failures only inform; OK closes the dialog and nothing is retried.
                    CommonUtils.DialogBuilder(getContext()).content(requestId == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                        }
                    }).show();
                }

                // Reset after every delete result.
                pendingPosition = -1;
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the review-write and the detail request codes reload the list; other codes only
        // reach the base class.
        if (requestCode == INTENT_KEY_REVIEW_WRITE) {
            requestList(listApi);
        }

        if (requestCode == INTENT_KEY_REVIEW_WRITE + 1000) {
            requestList(listApi);
        }
    }
}
