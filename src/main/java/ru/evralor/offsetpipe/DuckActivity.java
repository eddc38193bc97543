/*
 * Solves a two-bend offset with bends of a given radius. From a set and either an angle or a run,
 * it derives the missing one, then the straight length between the bends, a length l along the
 * run, the travel and the tangent length, and writes each into its TextView. The radio group
 * decides which of angle or run is the input. onClickRadioButton shows the matching EditText and
 * wipes every field through clearText, and onClickClear does the same wipe.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class DuckActivity extends AppCompatActivity {

    double travel;
    double run;
    double alpha;
    double radius;
    double set;
    double cutLength;
    double l;
    double t;

    EditText etRadius;
    EditText etSet;
    EditText etRun;
    EditText etAlpha;

    TextView tvCutLength;
    TextView tvL;
    TextView tvTravel;
    TextView tvT;
    TextView tvRun;

    RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duck);

        etRadius = findViewById(R.id.etRadius);
        etSet = findViewById(R.id.etSet);
        etRun = findViewById(R.id.etRun);
        etAlpha = findViewById(R.id.etAlpha);

        tvCutLength = findViewById(R.id.tvCutLength);
        tvL = findViewById(R.id.tvL);
        tvTravel = findViewById(R.id.tvTravel);
        tvT = findViewById(R.id.tvT);
        tvRun = findViewById(R.id.tvRun);

        radioGroup = findViewById(R.id.radioGroup);
    }

    public void onClickCalculate(View view) {
        // Needs set and radius plus at least one of angle or run. The OR is enough because only
        // the EditText for the checked button is visible, and switching buttons clears both. With
        // a required field empty, the click does nothing.
        if (!TextUtils.isEmpty(etSet.getText().toString()) &&
                !TextUtils.isEmpty(etRadius.getText().toString()) &&
                (!TextUtils.isEmpty(etAlpha.getText().toString()) || !TextUtils.isEmpty(etRun.getText().toString()))) {

            radius = Double.parseDouble(etRadius.getText().toString());
            set = Double.parseDouble(etSet.getText().toString());

            // tvRun shows whichever of run or angle was derived, so the format string it gets
            // depends on the mode. Example: set 100 with angle 45 gives a run of 100/tan 45° =
            // 100.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbAlpha:
                    alpha = Double.parseDouble(etAlpha.getText().toString());
                    run = set / Math.tan(Math.toRadians(alpha));
                    tvRun.setText(getString(R.string.run, run));
                    break;
                case R.id.rbRun:
                    run = Double.parseDouble(etRun.getText().toString());
                    alpha = Math.toDegrees(Math.atan(set / run));
                    tvRun.setText(getString(R.string.alpha, alpha));
                    break;
            }


            // Two bends of radius R, each turning alpha, together rise 4R·sin²(alpha/2). The rest
            // of the set, divided by sin alpha, is the straight piece between them. Example: set
            // 100, radius 50, angle 45 gives (100 − 29.29)/0.7071 ≈ 100.
            cutLength = (set - 4 * radius * Math.pow(Math.sin(Math.toRadians(alpha / 2)), 2)) / Math.sin(Math.toRadians(alpha));
            // 4R·sin(a/2)·cos(a/2) equals 2R·sin alpha, the length both bends cover along the run.
            // The straight piece projected onto the run is added to it, so the example above gives
            // 70.71 + 70.71 ≈ 141.42.
            l = 4 * radius * Math.sin(Math.toRadians(alpha / 2)) * Math.cos(Math.toRadians(alpha / 2)) +
                    cutLength * Math.cos(Math.toRadians(alpha));
            travel = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2));
            // Tangent length of one bend: radius 50 at 45° gives 50·tan 22.5° ≈ 20.71.
            t = radius * Math.tan(Math.toRadians(alpha / 2));


            tvCutLength.setText(getString(R.string.cut_length, cutLength));
            tvL.setText(getString(R.string.l, l));
            tvTravel.setText(getString(R.string.travel, travel));
            tvT.setText(getString(R.string.t, t));

        }
    }

    public void onClickRadioButton(View view) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbAlpha:
                etAlpha.setVisibility(View.VISIBLE);
                etRun.setVisibility(View.GONE);
                clearText();
                break;
            case R.id.rbRun:
                etAlpha.setVisibility(View.GONE);
                etRun.setVisibility(View.VISIBLE);
                clearText();
                break;
        }
    }

    public void clearText() {
        etAlpha.setText("");
        etRadius.setText("");
        etRun.setText("");
        etSet.setText("");
        tvCutLength.setText("");
        tvL.setText("");
        tvT.setText("");
        tvRun.setText("");
        tvTravel.setText("");
    }

    public void onClickClear(View view) {
        clearText();
    }
}
