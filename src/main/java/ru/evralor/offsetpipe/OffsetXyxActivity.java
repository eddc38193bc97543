/*
 * Solves a rolled offset with bends of a given radius, where set and roll are two perpendicular
 * displacements. From set, roll and either an angle or a run, it derives the missing one, then the
 * three-dimensional travel, the tangent length of a bend and the straight cut length between the
 * bends. The radio group picks the input mode; onClickRadioButton swaps which EditText is visible
 * and clears all fields, as onClickClear also does.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class OffsetXyxActivity extends AppCompatActivity {


    double travel;
    double run;
    double roll;
    double alpha;
    double radius;
    double set;
    double cutLength;
    double l;
    double t;

    EditText etRoll;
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
        setContentView(R.layout.activity_ofset_xyx);

        etRadius = findViewById(R.id.etRadius);
        etSet = findViewById(R.id.etSet);
        etRun = findViewById(R.id.etRun);
        etRoll = findViewById(R.id.etRoll);
        etAlpha = findViewById(R.id.etAlpha);

        tvCutLength = findViewById(R.id.tvCutLength);
        tvL = findViewById(R.id.tvL);
        tvTravel = findViewById(R.id.tvTravel);
        tvT = findViewById(R.id.tvT);
        tvRun = findViewById(R.id.tvRun);

        radioGroup = findViewById(R.id.radioGroup);
    }

    public void onClickCalculate(View view) {
        // Set, roll and radius are required, plus the visible one of angle or run. The checked
        // radio button decides which of those two is parsed, and any empty required field makes
        // the click do nothing.
        if (!TextUtils.isEmpty(etSet.getText().toString()) &&
                !TextUtils.isEmpty(etRoll.getText().toString()) &&
                !TextUtils.isEmpty(etRadius.getText().toString()) &&
                (!TextUtils.isEmpty(etAlpha.getText().toString()) || !TextUtils.isEmpty(etRun.getText().toString()))) {

            radius = Double.parseDouble(etRadius.getText().toString());
            set = Double.parseDouble(etSet.getText().toString());
            roll = Double.parseDouble(etRoll.getText().toString());

            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbAlpha:
                    alpha = Double.parseDouble(etAlpha.getText().toString());
                    // Set and roll combine into the true offset √(roll² + set²), which the angle
                    // then spreads along the run. Example: set 30 and roll 40 give an offset of
                    // 50, so at 45° the run is 50.
                    run = Math.sqrt(Math.pow(roll, 2) + Math.pow(set, 2)) / Math.tan(Math.toRadians(alpha));
                    tvRun.setText(getString(R.string.run, run));
                    break;
                case R.id.rbRun:
                    run = Double.parseDouble(etRun.getText().toString());
                    // Inverse of the angle mode: a run of 50 over an offset of 50 gives 45°. In
                    // this mode tvRun shows the derived angle.
                    alpha = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(roll, 2) + Math.pow(set, 2)) / run));
                    tvRun.setText(getString(R.string.alpha, alpha));
                    break;
            }

            // Diagonal across all three displacements: for set 30, run 50 and roll 40 it is √5000
            // ≈ 70.71.
            travel = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2) + Math.pow(roll, 2));
            t = radius * Math.tan(Math.toRadians(alpha / 2));
            // Each of the two bends takes one tangent length off the travel. Radius 50 at 45°
            // gives t ≈ 20.71 and a cut length of 70.71 − 41.42 ≈ 29.29.
            cutLength = travel - 2 * t;

            tvCutLength.setText(getString(R.string.cut_length, cutLength));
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
        etRoll.setText("");
        etRadius.setText("");
        etRun.setText("");
        etSet.setText("");
        tvCutLength.setText("");
        tvT.setText("");
        tvRun.setText("");
        tvTravel.setText("");
    }

    public void onClickClear(View view) {
        clearText();
    }
}
