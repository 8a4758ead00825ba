/*
 * Lists the user's favourite videos vertically and removes entries on request, all through one
 * favourite endpoint whose action argument selects "view" or "delete". onCreateView sets
 * Constants.STATE to 6, reads the session user id (defaulting to "0") and, when online, loads the
 * list. makeData copies a non-empty reply into recy_Item_List and binds a FavouriteAdapter that is
 * also given this fragment. deletevideo sends a delete for one video and, after a reply with a
 * body, drops that row and shows the server's message in a snackbar. The connectivity listener
 * method has an empty body.
 */
package com.Fenvebex.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.activity.R;
import com.Fenvebex.adapters.FavouriteAdapter;
import com.Fenvebex.models.FavouriteResponse;
import com.Fenvebex.retrofitClient.FavouriteApiInterface;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.NetworkChangeReceiver;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Favourite extends Fragment implements NetworkChangeReceiver.ConnectivityReceiverListener {

    ProgressDialog prgDialog;
    /**
     * Rows currently shown; replaced in makeData and shrunk by delete replies before the adapter
     * is notified.
     */
    ArrayList<FavouriteResponse.Favourite> recy_Item_List;
    RecyclerView recycle;
    public static FloatingActionButton fab;
    TextView tv_video_cat, txtnodata, tvNoData;
    RelativeLayout actionbar;
    int userid;
    String useridsession;
    SessionManager session;
    LinearLayout ll_prnt;
    public Context context;

    ProgressBar pbar;



    private FavouriteAdapter nAdapter;

    GridView grid;

    public Favourite() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.watchlater, container, false);

        // Written to shared static state each time this view is built, so code reading
        // Constants.STATE later sees 6.
        Constants.STATE = 6;
        session = new SessionManager(getActivity());

        tvNoData = rootView.findViewById(R.id.tvNoData);
        pbar = rootView.findViewById(R.id.pbar);

        actionbar = (RelativeLayout) rootView.findViewById(R.id.relactionbar);
        actionbar.setVisibility(View.GONE);
        recycle = (RecyclerView) rootView.findViewById(R.id.RecyclerView);


        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle.setHasFixedSize(true);
        ll_prnt = (LinearLayout) rootView.findViewById(R.id.ll_prnt);
        useridsession = session.getuseridfromsession();

        if (useridsession == null) {
            useridsession = "0";
        }


        if (Utils.checkInternetConnection(getActivity())) {
            // The id goes out as an int, so the session value must be numeric text; the "0"
            // default meets this.
            networkCallforfavourite(Integer.parseInt(useridsession),"view","");
        } else {
            Utils.showToast(getActivity());
        }

        return rootView;
    }

    /**
     * For "view" the video id is an empty string. Only a reply with at least one favourite fills
     * the list; a failure just hides the spinner with no message, leaving the screen blank.
     */
    private void networkCallforfavourite(int userid, String action, String videoId) {
        pbar.setVisibility(View.VISIBLE);
        FavouriteApiInterface favApiInterface=HomApiClient.createService(FavouriteApiInterface.class);
        favApiInterface.getfavouriteResponse("YOUR_API_KEY",userid, Constants.COUNTRY_CODE,action,videoId).enqueue(new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                pbar.setVisibility(View.GONE);
                if(response.body()!=null && response.body().getfavouriteinfo() !=null && response.body().getfavouriteinfo().size()>0){
                    makeData(response);
                }else{
                    pbar.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                pbar.setVisibility(View.GONE);

            }

        });

    }

    /**
     * A new list is made on every call; with no items it stays empty and whatever adapter was
     * bound before remains.
     */
    public void makeData(Response<FavouriteResponse> response) {
        recy_Item_List = new ArrayList<>();
        if (response.body() != null && response.body().getfavouriteinfo().size() > 0) {
            recy_Item_List.addAll(response.body().getfavouriteinfo());
            nAdapter = new FavouriteAdapter(getActivity(), recy_Item_List, this);
            recycle.setAdapter(nAdapter);
        }

    }


    /**
     * There is no message flag here: every delete reply with a body shows a snackbar. Any
     * exception while starting, such as a bad position or a non-numeric user id, opens
     * Utils.restartDialogue instead.
     */
    public void deletevideo(String videoid,int pos) {
        try {
            if (Utils.checkInternetConnection(getActivity())) {
                networkCallforfavouritedelete(Integer.parseInt(useridsession),"delete",videoid,pos);

            }
        } catch (Exception e) {
            Utils.restartDialogue(getActivity(),"No Internet Connection Available",false);
        }
    }

    /**
     * The row object is taken by position now, while position still matches the list, and that
     * object is what the reply later removes.
     */
    private void networkCallforfavouritedelete(int userid,String action, String videoId, final int position) {
        final FavouriteResponse.Favourite item = recy_Item_List.get(position);
        pbar.setVisibility(View.VISIBLE);
        FavouriteApiInterface favApiInterface=HomApiClient.createService(FavouriteApiInterface.class);
        favApiInterface.getfavouriteResponse("YOUR_API_KEY",userid, Constants.COUNTRY_CODE,action,videoId).enqueue(new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                pbar.setVisibility(View.GONE);
                // The row is removed only once the server replies with a body, found again by
                // identity since an earlier delete may have shifted it, and the whole list is
                // redrawn.
                if (response.body() != null) recy_Item_List.remove(item);
                nAdapter.notifyDataSetChanged();
                if (response.body() != null) {
                    // Anchored to ll_prnt; the snackbar's own text view, found by the
                    // snackbar_text id, is recoloured white before showing.
                    Snackbar snackbar = Snackbar.make(ll_prnt, response.body().getMessage(), Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                // The empty label follows the list size after every reply, whether or not a row
                // was removed.
                if(recy_Item_List.size()==0){
                    tvNoData.setVisibility(View.VISIBLE);
                }else{
                    tvNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                pbar.setVisibility(View.GONE);
                // A failure arriving after detach has no activity for the toast, so the handler
                // stops after hiding the spinner.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),"Something went wrong",Toast.LENGTH_LONG).show();

            }
        });


    }

    /**
     * Required by the listener interface; connectivity changes have no effect on this screen.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

}
