package com.lorvebex.game.whattodo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvebex.game.whattodo.WheelData.WheelState;
import com.lorvebex.whattodo.R;

/**
 * One removable spoke row: inflates a row, fills its text from the shared spoke list and keeps the
 * shared count in step.
 */
public class WheelItemView implements View.OnClickListener {

    TextView defaultText;  //Names of spokes ,by default setup
    ImageView individualImage,deleteButton;
    Context context;
    View row;
    LinearLayout container;


    public WheelItemView(final Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
        row = LayoutInflater.from(context).inflate(R.layout.child_layout,
                null, false); //create each spoke(child item) layout
        deleteButton = row.findViewById(R.id.deleteindi);
        defaultText = row.findViewById(R.id.defaultText);
        // Uses the current choiceCount as the index, so choices must already hold an entry at
        // that position before the row is built.
        defaultText.setText(WheelState.choices.get(MainActivity.choiceCount)); //putting initial value to spoke

        individualImage = row.findViewById(R.id.iv_setIndividualImage);
        individualImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        MainActivity.choiceCount++;
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.deleteindi) {

            WheelStore wheelStore = new WheelStore(context);

            //REMOVING ACTUAL STRING AND COLOR STORED IN ARRAY LIST
            WheelState.choices.remove(container.indexOfChild(row));
            WheelState.colors.remove(container.indexOfChild(row));

            Log.e("Deleted Count", ":" + container.indexOfChild(row));

            // Database ids are taken as position plus one here, which matches only while rows sit
            // at consecutive ids starting from 1.
            wheelStore.deleteRow(container.indexOfChild(row)+1);

            MainActivity.choiceCount --;

            container.removeView(row);

            Log.e("childId", ":" + container.getId());
        }
    }
}
