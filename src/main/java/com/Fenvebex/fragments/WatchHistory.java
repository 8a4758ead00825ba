/*
 * Fetches the signed-in user's watch history as soon as its view is created and shows it in a
 * two-column grid, or a no-data label when the server returns nothing. onCreateView binds the
 * views, sets the grid's layout manager and then starts networkCall. Its callback hands a
 * non-empty result to makeData, which builds the adapter with this fragment as its owner.
 */
package com.Fenvebex.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Fenvebex.activity.BaseActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.adapters.HistoryRecyclerAdapter;
import com.Fenvebex.models.HistoryResponse;
import com.Fenvebex.retrofitClient.HistoryApiInterface;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.NetworkChangeReceiver;
import com.Fenvebex.utils.SessionManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchHistory extends Fragment implements NetworkChangeReceiver.ConnectivityReceiverListener {

    private HistoryRecyclerAdapter nAdapter;

    LinearLayout ll_prnt;

    SessionManager session;

    @SuppressLint("RestrictedApi")
    public static FloatingActionButton fab;
    RelativeLayout actionbar;
    ProgressDialog prgDialog;
    TextView tv_video_cat, tvNoData;
    RecyclerView grid;

    ArrayList<HistoryResponse.History> recy_Item_List;
    int userid;
    ProgressBar pbar;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_fragment, container, false);
        // Constants.STATE is a static shared across screens; WatchLater writes 6 to it, so it
        // holds the value of whichever of the two created its view last.
        Constants.STATE = 5;

        tvNoData = view.findViewById(R.id.tvNoData);
        pbar = view.findViewById(R.id.pbar);
        Tab = BaseActivity.isTablet(getActivity());

        session = new SessionManager(getActivity());
        actionbar = view.findViewById(R.id.relactionbar);
        actionbar.setVisibility(View.GONE);

        grid = view.findViewById(R.id.grid_view);
        ll_prnt = view.findViewById(R.id.ll_prnt);
        setRecyclerlayout(grid);

        String userId = session.getuseridfromsession();
        if (userId == null)
            userId = "0";
        // The request starts without a connectivity check; when offline it ends in onFailure,
        // which only hides the spinner.
        networkCall(userId, "API_KEY_PLACEHOLDER");

        return view;
    }


    Boolean Tab = false;

    public void networkCall(String userId, String apiKey) {
        pbar.setVisibility(View.VISIBLE);
        HistoryApiInterface apiService = HomApiClient.createService(HistoryApiInterface.class);
        Call<HistoryResponse> call = apiService.getHistoryResponse(userId, Constants.COUNTRY_CODE, apiKey);

        call.enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                pbar.setVisibility(View.GONE);
                // A missing body, missing list or empty list all show the no-data label; a failed
                // call does not, and leaves the grid and label as they were.
                if (response.body() != null && response.body().getHistory() != null && response.body().getHistory().size() > 0) {
                    makeData(response);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<HistoryResponse> call, Throwable t) {
                pbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Expects a response with a non-null body, as networkCall passes; the adapter is given the
     * history list taken straight from the response.
     */
    public void makeData(Response<HistoryResponse> response) {

        recy_Item_List = new ArrayList<>();


        if (response.body().getHistory() != null && response.body().getHistory().size() > 0) {
            nAdapter = new HistoryRecyclerAdapter(this, getActivity(),
                    response.body().getHistory());

            grid.setAdapter(nAdapter);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }


        // The spinner is hidden here as well, so makeData leaves the bar hidden even when called
        // on its own.
        pbar.setVisibility(View.GONE);

    }

    private void setRecyclerlayout(RecyclerView view) {
        // The grid needs its layout manager before an adapter is attached, so onCreateView calls
        // this before starting the request; span count 2 puts two items on each row.
        view.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        view.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }


}
