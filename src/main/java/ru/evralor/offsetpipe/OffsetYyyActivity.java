/*
 * Solves a pipe offset in which set and run are always given and either the angle alpha or the
 * roll is the third input, chosen with the radio group; one angle serves both bends.
 * onClickCalculate fills in the missing value, then computes travel, a single tangent t and the
 * cut length, while onClickRadioButton toggles the alpha and roll inputs and clears every field.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class OffsetYyyActivity extends AppCompatActivity {

    EditText etSet, etRun, etRoll, etAlpha, etRadius;
    TextView tvCutLength, tvTravel, tvT, tvL, tvRun;
    RadioGroup radioGroup;

    double set;
    double run;
    double roll;
    double alpha;
    double radius;

    /**
     * Only one tangent field is needed because both bends share alpha.
     */
    double t;
    double travel;
    double cutLength;
    double l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offset_yyy);

        etRadius = findViewById(R.id.etRadius);
        etSet = findViewById(R.id.etSet);
        etRun = findViewById(R.id.etRun);
        etRoll = findViewById(R.id.etRoll);
        etAlpha = findViewById(R.id.etAlpha);
        tvCutLength = findViewById(R.id.tvCutLength);
        tvTravel = findViewById(R.id.tvTravel);
        tvT = findViewById(R.id.tvT);
        tvRun = findViewById(R.id.tvRun);
        radioGroup = findViewById(R.id.radioGroup);
    }

    /**
     * Returns without output when set, run or radius is blank, or when alpha and roll are both
     * blank.
     */
    public void onClickCalculate(View view) {
        if (TextUtils.isEmpty(etSet.getText().toString())
                || TextUtils.isEmpty(etRun.getText().toString())
                || TextUtils.isEmpty(etRadius.getText().toString())
                || (TextUtils.isEmpty(etAlpha.getText().toString())
                        && TextUtils.isEmpty(etRoll.getText().toString())))
            return;

        radius = Double.parseDouble(etRadius.getText().toString());
        set = Double.parseDouble(etSet.getText().toString());
        run = Double.parseDouble(etRun.getText().toString());

        // If neither button is checked no case runs, and roll and alpha keep their earlier values,
        // zero at first.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbAlpha:
                alpha = Double.parseDouble(etAlpha.getText().toString());
                // Example: set 3, run 4, alpha 45° gives roll = √25 / tan 45° = 5.
                roll = Math.sqrt(Math.pow(run, 2) + Math.pow(set, 2)) / Math.tan(Math.toRadians(alpha));

                tvRun.setText(getString(R.string.roll, roll));
                break;
            case R.id.rbRoll:
                roll = Double.parseDouble(etRoll.getText().toString());
                // Example: set 3, run 4, roll 5 gives alpha = atan(5/5) = 45°.
                alpha = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(run, 2) + Math.pow(set, 2)) / roll));

                tvRun.setText(getString(R.string.alpha, alpha));
                break;
        }
        // Continuing the example, travel = √(9+16+25) ≈ 7.07 and, with radius 2, t = 2·tan 22.5° ≈
        // 0.83, so cutLength ≈ 7.07 − 1.66 = 5.41; t is taken twice because both ends have the
        // same bend.
        travel = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2) + Math.pow(roll, 2));
        t = radius * Math.tan(Math.toRadians(alpha / 2));
        cutLength = travel - (t * 2);

        tvCutLength.setText(getString(R.string.cut_length, cutLength));
        tvTravel.setText(getString(R.string.travel, travel));
        tvT.setText(getString(R.string.t, t));
    }

    public void onClickRadioButton(View view) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbAlpha:
                etAlpha.setVisibility(View.VISIBLE);
                etRoll.setVisibility(View.GONE);
                clearText();
                break;
            case R.id.rbRoll:
                etAlpha.setVisibility(View.GONE);
                etRoll.setVisibility(View.VISIBLE);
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
