/*
 * Solves a pipe offset in which run is always given and two of set, roll, alpha and angle_b come
 * from the form, selected by the radio group. onClickCalculate fills in the unknowns, then
 * computes travel, one bend tangent per angle and the cut length; onClickRadioButton shows the two
 * inputs of the chosen mode and clears every field, as onClickClear also does. Every value is kept
 * in instance fields shared by these methods.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class OffsetZyyActivity extends AppCompatActivity {

    EditText etSet, etRun, etRoll, etAlpha, etRadius, etB;
    TextView tvCutLength, tvTravel, tvT, tvL, tvSet;
    RadioGroup radioGroup;

    double set;
    double run;
    double roll;
    double alpha;
    double radius;

    double t_a;
    double t_b;
    double travel;
    double cutLength;
    double angle_b;
    double l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offset_zyy);

        etRadius = findViewById(R.id.etRadius);
        etSet = findViewById(R.id.etSet);
        etRun = findViewById(R.id.etRun);
        etRoll = findViewById(R.id.etRoll);
        etAlpha = findViewById(R.id.etAlpha);
        etB = findViewById(R.id.etB);
        tvCutLength = findViewById(R.id.tvCutLength);
        tvL = findViewById(R.id.tvL);
        tvTravel = findViewById(R.id.tvTravel);
        tvT = findViewById(R.id.tvT);
        tvSet = findViewById(R.id.tvSet);
        radioGroup = findViewById(R.id.radioGroup);
    }

    public void onClickCalculate(View view) {
        // Returns quietly when run or radius is blank, when alpha and roll are both blank, or when
        // angle_b and set are both blank; switching modes empties all fields, so the check sees
        // only what the visible inputs hold.
        if (TextUtils.isEmpty(etRun.getText().toString())
                || TextUtils.isEmpty(etRadius.getText().toString())
                || (TextUtils.isEmpty(etAlpha.getText().toString())
                    && TextUtils.isEmpty(etRoll.getText().toString()))
                || (TextUtils.isEmpty(etB.getText().toString())
                    && TextUtils.isEmpty(etSet.getText().toString())))
            return;

        radius = Double.parseDouble(etRadius.getText().toString());
        run = Double.parseDouble(etRun.getText().toString());

        // With no button checked no case runs, and the shared formulas reuse earlier field values,
        // zero at first.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbAlpha:
                alpha = Double.parseDouble(etAlpha.getText().toString());
                set = Double.parseDouble(etSet.getText().toString());
                // Example: set 3, run 4, alpha 45° gives roll = √25 / tan 45° = 5; then angle_b =
                // 90 − atan(3/√41) ≈ 90 − 25.1 = 64.9°.
                roll = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2)) / Math.tan(Math.toRadians(alpha));
                // atan(set / √(roll² + run²)) is the rise of the travel line out of the roll–run
                // plane, so angle_b is its angle measured from the set direction.
                angle_b = 90 - Math.toDegrees(Math.atan(set / Math.sqrt(Math.pow(roll, 2) + Math.pow(run, 2))));

                tvSet.setText(getString(R.string.roll, roll));
                tvL.setText(getString(R.string.angle_b, angle_b));
                break;
            case R.id.rbRoll:
                set = Double.parseDouble(etSet.getText().toString());
                roll = Double.parseDouble(etRoll.getText().toString());
                // Example: set 3, run 4, roll 5 gives alpha = atan(5/5) = 45°.
                alpha = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2)) / roll));
                angle_b = 90 - Math.toDegrees(Math.atan(set / Math.sqrt(Math.pow(roll, 2) + Math.pow(run, 2))));

                tvL.setText(getString(R.string.alpha, alpha));
                tvSet.setText(getString(R.string.angle_b, angle_b));
                break;
            case R.id.rbB:
                angle_b = Double.parseDouble(etB.getText().toString());
                roll = Double.parseDouble(etRoll.getText().toString());
                // tan(90° − angle_b) inverts the angle_b formula of the other two modes; with roll
                // 3, run 4 and angle_b 45°, set = 5·1 = 5, and alpha = atan(√41/3) ≈ 64.9°.
                set = Math.sqrt(Math.pow(roll, 2) + Math.pow(run, 2)) * Math.tan(Math.toRadians(90 - angle_b));
                alpha = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2)) / roll));

                tvSet.setText(getString(R.string.alpha, alpha));
                tvL.setText(getString(R.string.set, set));
                break;
        }

        // travel is the space diagonal of set, run and roll; the tangents radius·tan(angle/2), one
        // per bend angle, come off it to give cutLength, e.g. travel √50 ≈ 7.07 with radius 2 and
        // both angles 45° gives ≈ 5.41.
        travel = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2) + Math.pow(roll, 2));
        t_a = radius * Math.tan(Math.toRadians(alpha/2));
        t_b = radius * Math.tan(Math.toRadians(angle_b/2));
        cutLength = travel - t_a - t_b;

        tvCutLength.setText(getString(R.string.cut_length, cutLength));
        tvTravel.setText(getString(R.string.travel, travel));
        tvT.setText(getString(R.string.t_ab, t_a, t_b));
    }

    /**
     * Reads the newly checked mode, makes two of the four optional inputs visible and hides the
     * other two, then clears all text so values from the old mode do not pass the next check.
     */
    public void onClickRadioButton(View view) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbAlpha:
                etAlpha.setVisibility(View.VISIBLE);
                etSet.setVisibility(View.VISIBLE);
                etRoll.setVisibility(View.GONE);
                etB.setVisibility(View.GONE);
                clearText();
                break;
            case R.id.rbRoll:
                etAlpha.setVisibility(View.GONE);
                etB.setVisibility(View.GONE);
                etSet.setVisibility(View.VISIBLE);
                etRoll.setVisibility(View.VISIBLE);
                clearText();
                break;
            case R.id.rbB:
                etAlpha.setVisibility(View.GONE);
                etSet.setVisibility(View.GONE);
                etRoll.setVisibility(View.VISIBLE);
                etB.setVisibility(View.VISIBLE);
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
        etB.setText("");

        tvCutLength.setText("");
        tvL.setText("");
        tvT.setText("");
        tvSet.setText("");
        tvTravel.setText("");
    }

    public void onClickClear(View view) {
        clearText();
    }
}
