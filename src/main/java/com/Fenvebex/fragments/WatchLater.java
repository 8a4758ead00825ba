/*
 * Shows the user's watch-later list and lets rows be deleted from it on the server. onCreateView
 * fetches the list with action "view". A non-empty result goes to makeData, which copies it into
 * recy_Item_List and hands that list, together with this fragment, to a WatchlaterAdapter. The
 * public deletevideo takes a video id and a list position and sends a "delete" request. Once the
 * server answers with a body, the row is removed from that same list, the adapter is refreshed and
 * the server's message shows in a Snackbar.
 */
package com.Fenvebex.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Fenvebex.activity.R;
import com.Fenvebex.adapters.WatchlaterAdapter;
import com.Fenvebex.models.WatchLaterResponse;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.WatchLaterApiInterface;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.NetworkChangeReceiver;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchLater extends Fragment implements NetworkChangeReceiver.ConnectivityReceiverListener {

    private WatchlaterAdapter nAdapter;
    LinearLayout ll_prnt;
    RecyclerView recycle;
    
    @SuppressLint("RestrictedApi")
    public static FloatingActionButton fab;
    RelativeLayout actionbar;
    ProgressDialog prgDialog;
    TextView tv_video_cat, txtnodata, tvNoData;
    ArrayList<WatchLaterResponse.Watchlater> recy_Item_List;
    int userid;
    SessionManager session;
    public Context context;
    /**
     * Session user id, "0" when absent; it is parsed again for every delete request.
     */
    String useridsession;
    ProgressBar pbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.watchlater, container, false);
        // Shares the static Constants.STATE with WatchHistory, which writes 5; the last of the two
        // screens to create its view sets the value.
        Constants.STATE = 6;

        session = new SessionManager(getActivity());

        actionbar = view.findViewById(R.id.relactionbar);

        pbar = view.findViewById(R.id.pbar);
        actionbar.setVisibility(View.GONE);
        tvNoData = view.findViewById(R.id.tvNoData);
        recycle = view.findViewById(R.id.RecyclerView);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle.setHasFixedSize(true);
        ll_prnt = view.findViewById(R.id.ll_prnt);

        useridsession = session.getuseridfromsession();
        if (useridsession == null) useridsession = "0";

        String action = "view";
        if (Utils.checkInternetConnection(getActivity())) {
            // Integer.parseInt throws NumberFormatException for a non-numeric session id, and
            // nothing here catches it; a missing id reaches the server as 0.
            networkCallforwatchlater(Integer.parseInt(useridsession), action, "None");
        } else {
            Utils.showToast(getActivity());
        }

        return view;
    }

    private void networkCallforwatchlater(int id, String action, String video_id) {
        pbar.setVisibility(View.VISIBLE);
        WatchLaterApiInterface apiService = HomApiClient.createService(WatchLaterApiInterface.class);


        Call<WatchLaterResponse> call = apiService.getwatchlaterResponse("API_KEY_PLACEHOLDER", id, action, Constants.COUNTRY_CODE);

        call.enqueue(new Callback<WatchLaterResponse>() {
            @Override
            public void onResponse(Call<WatchLaterResponse> call, Response<WatchLaterResponse> response) {
                pbar.setVisibility(View.GONE);
                // Only a non-empty list reaches makeData, which meets its precondition; anything
                // else shows the no-data label.
                if (response.body() != null && response.body().getWatchlaterinfo() != null && response.body().getWatchlaterinfo().size() > 0) {
                    Log.e("watchlater", new Gson().toJson(response.body()));
                    makeData(response);
                } else {
                    pbar.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            /**
             * Fail
             */
            @Override
            public void onFailure(Call<WatchLaterResponse> call, Throwable t) {
                pbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Callers must pass a response whose watch-later list is non-null, since the size check below
     * calls size() on it without a null check.
     */
    public void makeData(Response<WatchLaterResponse> response) {
        recy_Item_List = new ArrayList<>();

        if (response.body() != null && response.body().getWatchlaterinfo().size() > 0) {
            // deletevideo later removes rows from this same list before notifying the adapter.
            recy_Item_List.addAll(response.body().getWatchlaterinfo());
            nAdapter = new WatchlaterAdapter(getActivity(), recy_Item_List, this);
            recycle.setAdapter(nAdapter);
        }
    }

    public void deletevideo(String id, int position) {
        // Any exception while starting the delete is caught here and shown as the no-connection
        // dialog. That includes a NumberFormatException from parseInt and an out-of-range position
        // in networkCallforwatchlaterdelete.
        try {
            // When offline no request is sent and nothing is shown.
            if (Utils.checkInternetConnection(getActivity())) {
                networkCallforwatchlaterdelete(Integer.parseInt(useridsession), "delete", id, position);
            }
        } catch (Exception e) {

            Utils.restartDialogue(getActivity(), "No Internet Connection Available", false);
        }
    }

    private void networkCallforwatchlaterdelete(int id, String action, String videoId, int position) {

        // position must be a valid index into recy_Item_List when the delete starts, or get throws
        // before any request is sent.
        final WatchLaterResponse.Watchlater item = recy_Item_List.get(position);
        pbar.setVisibility(View.VISIBLE);

        WatchLaterApiInterface apiService = HomApiClient.createService(WatchLaterApiInterface.class);


        Call<WatchLaterResponse> call = apiService.getwatchlaterResponsedelete("API_KEY_PLACEHOLDER", id, action, Constants.COUNTRY_CODE, videoId);

        call.enqueue(new Callback<WatchLaterResponse>() {
            @Override
            public void onResponse(Call<WatchLaterResponse> call, Response<WatchLaterResponse> response) {
                pbar.setVisibility(View.GONE);


                if (response.body() != null) {
                    // The row named at position when the delete started is removed by identity, as
                    // an earlier delete may have shifted it since. Rows are removed only when the
                    // server returns a body.
                    recy_Item_List.remove(item);
                    // notifyDataSetChanged redraws every row, since each row after the removed one
                    // moves up by one position.
                    nAdapter.notifyDataSetChanged();
                    Snackbar snackbar = Snackbar
                            .make(ll_prnt, response.body().getMessage(), Snackbar.LENGTH_SHORT);
                    TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);

                    snackbar.show();
                }

                // The no-data label is updated even when the body is null, so after each delete
                // response it matches the list's current size.
                if (recy_Item_List.size() == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                }
            }

            /**
             * Fail
             */
            @Override
            public void onFailure(Call<WatchLaterResponse> call, Throwable t) {
                // On failure the row stays in the list and no message is shown.
                pbar.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears any spinner left by a request still in flight; that request's callback also hides
        // it when it arrives.
        pbar.setVisibility(View.GONE);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Same reset on pause, so a paused screen does not keep a running spinner.
        pbar.setVisibility(View.GONE);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

}
