/*
 * Shows the user's continue-watching videos in a two-column grid and lets single rows be deleted.
 * onCreateView reads the user id from the session, using "0" when none is stored, and, if a
 * connection is available, requests the list with action "view". A non-empty reply is copied into
 * recy_Item_List by makeData and bound through a new ContinueAdapter that is also given this
 * fragment. deletevideo is public for callers holding the fragment; it sends a "delete" for one
 * video and removes the matching row when the server answers. pbar is visible while a request
 * runs, and tvNoData appears whenever no rows remain to show.
 */
package com.Fenvebex.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.activity.R;
import com.Fenvebex.adapters.ContinueAdapter;
import com.Fenvebex.models.ContinueSaveResponse;
import com.Fenvebex.models.ContinueViewResponse;
import com.Fenvebex.retrofitClient.ContinueSaveApiInterface;
import com.Fenvebex.retrofitClient.ContinueViewApiInterface;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContinueWatchingFragment extends Fragment {

    ProgressDialog prgDialog;
    /**
     * Rows on screen, also handed to the adapter; deletes remove from it before notifying the
     * adapter. Stays null until a non-empty view reply reaches makeData.
     */
    ArrayList<ContinueViewResponse.ContinueWatching> recy_Item_List;
    RecyclerView grid;
    public static FloatingActionButton fab;
    TextView tv_video_cat,tvNoData;
    RelativeLayout actionbar;
    int userid;
    /**
     * Session user id kept as text; deletevideo parses it to an int for the delete request.
     */
    String useridsession;
    SessionManager session;
    LinearLayout ll_prnt;
    /**
     * Saved in onAttach so the failure toast of the view request has a context.
     */
    public Context context;
    ProgressBar pbar;


    private ContinueAdapter nAdapter;



    public ContinueWatchingFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.continuewatch, container, false);

        tvNoData = rootView.findViewById(R.id.tvNoData);

        session = new SessionManager(getActivity());

        actionbar = (RelativeLayout) rootView.findViewById(R.id.relactionbar);
        pbar = rootView.findViewById(R.id.pbar);
        actionbar.setVisibility(View.GONE);

        grid = (RecyclerView) rootView.findViewById(R.id.RecyclerView);

        grid.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        grid.setHasFixedSize(true);
        ll_prnt = (LinearLayout) rootView.findViewById(R.id.ll_prnt);
        useridsession = session.getuseridfromsession();

        // A missing session id becomes "0", so the view request still goes out and the later
        // Integer.parseInt in deletevideo gets a number.
        if (useridsession == null) {
            useridsession = "0";
        }


        // When offline no request is made, so the grid stays empty and tvNoData keeps the
        // visibility set by the layout.
        if (Utils.checkInternetConnection(getActivity())) {
            networkCallforcontinuewatching(useridsession);
        } else {
            Utils.showToast(getActivity());
        }


        return rootView;
    }



    /**
     * The reply arrives on the callback and either fills the grid through makeData or reveals
     * tvNoData. A failure hides the spinner and shows a toast but leaves tvNoData unchanged.
     */
    private void networkCallforcontinuewatching(String useridsession) {
        pbar.setVisibility(View.VISIBLE);
        ContinueViewApiInterface continueViewApiInterface=HomApiClient.createService(ContinueViewApiInterface.class);
        continueViewApiInterface.getContinueviewResponse("YOUR_API_KEY",useridsession,"view").enqueue(new Callback<ContinueViewResponse>() {
            @Override
            public void onResponse(Call<ContinueViewResponse> call, Response<ContinueViewResponse> response) {
                pbar.setVisibility(View.GONE);
                // No body, a null list and a list of zero items all count as no data; only a list
                // with at least one item reaches makeData.
                if(response.body()!=null && response.body().getContinueWatching() !=null && response.body().getContinueWatching().size()>0){
                    makeData(response);
                }else{
                    pbar.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ContinueViewResponse> call, Throwable t) {
                pbar.setVisibility(View.GONE);
                Toast.makeText(context,"Something went wrong",Toast.LENGTH_LONG).show();

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Each call builds a fresh list and a new adapter over it, replacing any adapter bound before.
     */
    public void makeData(Response<ContinueViewResponse> response) {

        recy_Item_List = new ArrayList<>();
        if(response.body()!=null){
            if (response.body().getContinueWatching().size() > 0) {
                recy_Item_List.addAll(response.body().getContinueWatching());
                nAdapter = new ContinueAdapter(getActivity(), recy_Item_List,this);
                grid.setAdapter(nAdapter);
            }else{
                tvNoData.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * pos is the adapter position of the row to drop once the server answers. showMessage decides
     * whether the server's message is shown. Any exception while starting the request is reported
     * with the snackbar below.
     */
    public void deletevideo(String videoid,int pos,Boolean showMessage) {

        try {
            if (Utils.checkInternetConnection(getActivity())) {
                networkCallfordeletecontinuewatching(Integer.parseInt(useridsession),0,videoid,"delete",pos,showMessage);
            }
        }catch (Exception e) {
            Snackbar.make(ll_prnt, "Internet Connection not present", Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * The delete sends duration 0 with the action. pos must be a valid index into recy_Item_List
     * when this runs, or get throws IndexOutOfBoundsException, which deletevideo's catch turns
     * into the snackbar.
     */
    private void networkCallfordeletecontinuewatching(int userId, int duration, String videoId,String action,final int pos,final Boolean showMessage) {
        final ContinueViewResponse.ContinueWatching item = recy_Item_List.get(pos);
        pbar.setVisibility(View.VISIBLE);
        ContinueSaveApiInterface continueSaveApiInterface=HomApiClient.createService(ContinueSaveApiInterface.class);
        continueSaveApiInterface.getContinueResponse("YOUR_API_KEY",userId,Constants.COUNTRY_CODE,duration,videoId,action).enqueue(new Callback<ContinueSaveResponse>() {
            @Override
            public void onResponse(Call<ContinueSaveResponse> call, Response<ContinueSaveResponse> response) {
                pbar.setVisibility(View.GONE);
                // The row is removed only after a server reply with a body, found again by identity
                // since an earlier delete may have shifted it, and the whole grid is then redrawn.
                if (response.body() != null) recy_Item_List.remove(item);
                nAdapter.notifyDataSetChanged();
                // The toast needs showMessage, a body and an attached activity, since getActivity
                // is null once the fragment has detached.
                if(showMessage && response.body() != null && getActivity() != null) {
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
                // The empty label follows the list after every reply, including replies with no
                // body where nothing was removed.
                if(recy_Item_List.size()==0){
                    tvNoData.setVisibility(View.VISIBLE);
                }else{
                    tvNoData.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailure(Call<ContinueSaveResponse> call, Throwable t) {
                // On failure the row stays, and the label is set from the current list size.
                tvNoData.setVisibility(recy_Item_List.isEmpty() ? View.VISIBLE : View.GONE);
                pbar.setVisibility(View.GONE);

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Requests are not cancelled here, so a callback still running later may change the views
        // again.
        pbar.setVisibility(View.GONE);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the spinner is hidden; pending requests keep their callbacks.
        pbar.setVisibility(View.GONE);

    }


}
