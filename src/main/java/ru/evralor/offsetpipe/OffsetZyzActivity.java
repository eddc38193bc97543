/*
 * Calculates the measurements for a pipe offset bent in two planes: it reads radius, run, roll and
 * either an angle or a set from the text fields, and the radio group chooses which of the last two
 * is entered. The missing one of those two is derived from the diagonal of roll and run. Travel,
 * the tangent length t and the cut length follow from these values. Changing the radio choice
 * shows only the matching input and clears the screen.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class OffsetZyzActivity extends AppCompatActivity {

    /**
     * These fields keep the values from the last calculation between clicks.
     */
    double travel;
    double roll;
    double radius;
    double run;
    double t;
    double set;
    double l;
    double cutLength;
    double alpha;


    EditText etRadius;
    EditText etSet;
    EditText etRun;
    EditText etRoll;
    EditText etAlpha;
    TextView tvCutLength;
    TextView tvL;
    TextView tvTravel;
    TextView tvT;
    TextView tvSet;
    RadioGroup radioGroup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offset_zyz);
        etRadius = findViewById(R.id.etRadius);
        etSet = findViewById(R.id.etSet);
        etRun = findViewById(R.id.etRun);
        etRoll = findViewById(R.id.etRoll);
        etAlpha = findViewById(R.id.etAlpha);
        tvCutLength = findViewById(R.id.tvCutLength);
        tvL = findViewById(R.id.tvL);
        tvTravel = findViewById(R.id.tvTravel);
        tvT = findViewById(R.id.tvT);
        tvSet = findViewById(R.id.tvSet);
        radioGroup = findViewById(R.id.radioGroup);

    }

    public void onClickCalculate(View view){
        // Nothing happens unless run, roll and radius are filled in, plus at least one of angle or
        // set. The radio choice then decides which of those two is parsed.
        if (!TextUtils.isEmpty(etRun.getText().toString()) && !TextUtils.isEmpty(etRoll.getText().toString())
                && !TextUtils.isEmpty(etRadius.getText().toString())
                && (!TextUtils.isEmpty(etAlpha.getText().toString())
                || !TextUtils.isEmpty(etSet.getText().toString()))){
            radius = Double.parseDouble(etRadius.getText().toString());
            run = Double.parseDouble(etRun.getText().toString());
            roll = Double.parseDouble(etRoll.getText().toString());
            // If no button is checked, neither case runs, and set and alpha keep their previous
            // values (0.0 before any calculation).
            switch (radioGroup.getCheckedRadioButtonId()){
                case R.id.rbAlpha:
                    alpha = Double.parseDouble(etAlpha.getText().toString());
                    // Set is the roll/run diagonal times tan(90° − alpha). For example, roll 3 and
                    // run 4 give a diagonal of 5, and alpha 45 gives a set of 5.
                    set = Math.sqrt(Math.pow(roll, 2) + Math.pow(run, 2)) * Math.tan(Math.toRadians(90 - alpha));
                    tvSet.setText(getString(R.string.set, set));
                    break;
                case R.id.rbSet:
                    set = Double.parseDouble(etSet.getText().toString());
                    // This inverts the formula in the case above: set 5 over diagonal 5 gives
                    // atan(1) = 45°, so alpha is 45.
                    alpha = 90 - Math.toDegrees(Math.atan(set / Math.sqrt(Math.pow(roll, 2) + Math.pow(run, 2))));
                    tvSet.setText(getString(R.string.alpha, alpha));
                    break;
            }
            // Travel is the 3D length. With set 5, run 4 and roll 3 it is √50 ≈ 7.07.
            travel = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2) + Math.pow(roll, 2));
            // With radius 2 and alpha 45, t = 2·tan(22.5°) ≈ 0.83.
            t = radius * Math.tan(Math.toRadians(alpha/2));
            // A t is subtracted for each of the two bends: 7.07 − 1.66 ≈ 5.41.
            cutLength = travel - t*2;
            tvCutLength.setText(getString(R.string.cut_length, cutLength));
            tvTravel.setText(getString(R.string.travel, travel));
            tvT.setText(getString(R.string.t, t));
        }
    }

    /**
     * All fields are cleared so that values from the other mode aren't left on screen.
     */
    public void onClickRadioButton(View view){
        switch (radioGroup.getCheckedRadioButtonId()){
            case R.id.rbAlpha:
                etAlpha.setVisibility(View.VISIBLE);
                etSet.setVisibility(View.GONE);
                clearText();
                break;
            case R.id.rbSet:
                etAlpha.setVisibility(View.GONE);
                etSet.setVisibility(View.VISIBLE);
                clearText();
                break;
        }
    }
    /**
     * Empties every input and the four result views that onClickCalculate writes.
     */
    public void clearText(){
        etAlpha.setText("");
        etRoll.setText("");
        etRadius.setText("");
        etRun.setText("");
        etSet.setText("");
        tvCutLength.setText("");
        tvT.setText("");
        tvSet.setText("");
        tvTravel.setText("");
    }

    public void onClickClear(View view){
       clearText();
    }
}
