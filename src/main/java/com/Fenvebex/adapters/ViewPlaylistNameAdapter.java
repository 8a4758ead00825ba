package com.Fenvebex.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Fenvebex.activity.R;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.UserView;

import java.util.ArrayList;
import java.util.List;

/**
 * This Adapter will show Playlist name in list with check box.
 *
 */

public class ViewPlaylistNameAdapter extends RecyclerView.Adapter<ViewPlaylistNameAdapter.MyViewHolder> {

    /**
     * Typed as ExoplayerActivity because every checkbox change reports to its addtoplaylist.
     */
    ExoplayerActivity context;
    private List<UserView> item_list= new ArrayList<>();
    /**
     * Holds the checked names, each followed by a comma. Checking "A" and then "B" gives "A,B,".
     */
    StringBuilder builder = new StringBuilder();

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_playlistname;
        LinearLayout linearblock;
        CheckBox chk;

        public MyViewHolder(View view) {
            super(view);
            linearblock=view.findViewById(R.id.linearrec);
            tv_playlistname = view.findViewById(R.id.rowText);
            chk = view.findViewById(R.id.chk1);
        }
    }


    public ViewPlaylistNameAdapter(ExoplayerActivity context, List<UserView> item_list) {
        this.context = context;
        this.item_list = item_list;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlisttext, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.tv_playlistname.setText(item_list.get(position).getPlaylistName());
        // A recycled row shows its own playlist's state, without reporting a change.
        holder.chk.setOnCheckedChangeListener(null);
        holder.chk.setChecked(indexOfEntry(item_list.get(position).getPlaylistName()) != -1);

        holder.chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {

            if (ischeck){
                // The position is read when the box changes, so the name matches the row as it
                // stands now.
                String playlistName = item_list.get(holder.getAdapterPosition()).getPlaylistName();
                builder.append(playlistName);
                builder.append(",");
            }
            else{
                String playlistName = item_list.get(holder.getAdapterPosition()).getPlaylistName();
                // Unchecking removes the whole entry, the name plus one character for its comma.
                // For "A,B,", unchecking "A" deletes range 0–2 and leaves "B,"; for "AB,A,",
                // unchecking "A" leaves "AB,".
                int start = indexOfEntry(playlistName);
                if(start!=-1){
                    // also remove the trailing comma separator
                    int end = start + playlistName.length() + 1;
                    builder.delete(start, end);
                }

            }
            // An empty selection is sent as ("", false). Otherwise the whole comma list, trailing
            // comma included, is sent with true.
            if(builder.length()==0)
                context.addtoplaylist("",false);
            else {
                context.addtoplaylist(builder.toString(),true);
            }
            }
        });
    }

    /** Where the whole entry "name," starts in builder, or -1; "A" is not found in "AB,". */
    private int indexOfEntry(String name) {
        return ("," + builder).indexOf("," + name + ",");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if(item_list!=null)
        return item_list.size();
          else
            return 0;
    }

}
