/*
 * Feeds a RecyclerView with one fixed first tile plus one thumbnail for each file in the
 * SavedWheel folder on external storage. The constructor lists and sorts that folder once into the
 * static savedFiles array, so the data stays fixed until a new adapter is built. Position 0 is a
 * plain coloured tile, and each later position n shows savedFiles[n - 1]. Every tap passes the
 * adapter position to the hosting context, which must implement OnItemClickListener.
 */
package com.lorvebex.game.whattodo;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvebex.whattodo.R;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class SavedWheelAdapter extends RecyclerView.Adapter<SavedWheelAdapter.ItemViewHolder> {

    Context context;
    OnItemClickListener listener;
    public static File[] savedFiles;

    public interface OnItemClickListener { void onItemClick(int pos); }

    public SavedWheelAdapter(Context context){
        this.context = context;
        // The cast throws ClassCastException if the context passed in does not implement
        // OnItemClickListener.
        listener = (OnItemClickListener) context;
        File dir = new File(Environment.getExternalStorageDirectory()
                + "/SavedWheel/");
        // listFiles returns null when the folder is missing or cannot be read; binding and
        // getItemCount treat null as having no saved images.
        savedFiles = dir.listFiles();
        // Images are named by wheel id; sorted by id they follow the stored rows, so tile n shows
        // the image of row n - 1.
        if (savedFiles != null) {
            Arrays.sort(savedFiles, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Strips ".png" and parses the rest as a long, so "102.png" sorts before
                    // "105.png"; any name that is not a number throws NumberFormatException during
                    // the sort.
                    return Long.compare(Long.parseLong(a.getName().replace(".png", "")),
                            Long.parseLong(b.getName().replace(".png", "")));
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_indiimage);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.individualsavedwheel, parent,false);

        return new ItemViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Each tile is half the screen width, for example 540 px on a 1080 px wide display.
        int width = context.getResources().getDisplayMetrics().widthPixels / 2;
        holder.thumbnail.getLayoutParams().width = width;

        Log.e("position", ":" + position);

        if (position == 0) {
            holder.thumbnail.setBackgroundColor(Color.parseColor("#0277BD"));
            // Holders are recycled, so the image is cleared here to stop a thumbnail from a later
            // position showing on the first tile.
            holder.thumbnail.setImageDrawable(null);
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            Log.e("equal", "equal");
        }
        else {
           if(savedFiles != null){
               if (position != 0) {
                   // The first tile shifts the index by one: position 3 shows savedFiles[2].
                   holder.thumbnail.setImageURI(Uri.fromFile(savedFiles[position-1]));
                   holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                   holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           listener.onItemClick(position);
                       }
                   });
               }
           }
        }

    }

    @Override
    public int getItemCount() {
       // Four saved files give five items, and a null listing gives just the first tile.
       if(savedFiles !=null)
           return (savedFiles.length+1);
       else
           return (1);
    }



}
