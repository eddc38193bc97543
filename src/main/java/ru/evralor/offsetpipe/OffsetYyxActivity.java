/*
 * Solves a pipe offset in which set is always given and two of run, roll, the angle alpha and the
 * angle angle_b come from the form, with the radio group choosing which two. onClickCalculate
 * parses the inputs, fills in the missing values with trigonometry, then derives travel, one bend
 * tangent per angle and the cut length. onClickRadioButton shows only the inputs of the chosen
 * mode and clears every field, as onClickClear also does. All values live in instance fields
 * shared by these methods.
 */
package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class OffsetYyxActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_offset_yyx);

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

    /**
     * Returns without output when set or radius is blank, when alpha and run are both blank, or
     * when angle_b and roll are both blank; switching modes empties every field, so the check sees
     * only what the visible inputs hold.
     */
    public void onClickCalculate(View view) {
        if (TextUtils.isEmpty(etSet.getText().toString())
                || TextUtils.isEmpty(etRadius.getText().toString())
                || (TextUtils.isEmpty(etAlpha.getText().toString())
                    && TextUtils.isEmpty(etRun.getText().toString()))
                || (TextUtils.isEmpty(etB.getText().toString())
                    && TextUtils.isEmpty(etRoll.getText().toString())))
            return;

        radius = Double.parseDouble(etRadius.getText().toString());
        set = Double.parseDouble(etSet.getText().toString());

        // If no button is checked no case runs, and the shared formulas below use whatever run,
        // roll, alpha and angle_b still hold from an earlier calculation, zero at first.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbAlpha:
                alpha = Double.parseDouble(etAlpha.getText().toString());
                roll = Double.parseDouble(etRoll.getText().toString());
                // Example: set 3, roll 4, alpha 45° gives run = √25 / tan 45° = 5, and then
                // angle_b = atan(√(9+25)/4) ≈ 55.6°.
                run = Math.sqrt(Math.pow(set, 2) + Math.pow(roll, 2)) / Math.tan(Math.toRadians(alpha));
                angle_b = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2)) / roll));

                tvSet.setText(getString(R.string.run, run));
                tvL.setText(getString(R.string.angle_b, angle_b));
                break;
            case R.id.rbRun:
                run = Double.parseDouble(etRun.getText().toString());
                roll = Double.parseDouble(etRoll.getText().toString());
                // Example: set 3, roll 4, run 5 gives alpha = atan(5/5) = 45°.
                alpha = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(set, 2) + Math.pow(roll, 2)) / run));
                angle_b = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2)) / roll));

                tvL.setText(getString(R.string.alpha, alpha));
                tvSet.setText(getString(R.string.angle_b, angle_b));
                break;
            case R.id.rbB:
                angle_b = Double.parseDouble(etB.getText().toString());
                run = Double.parseDouble(etRun.getText().toString());
                // Example: set 3, run 4, angle_b 45° gives roll = 5 / tan 45° = 5 and alpha =
                // atan(√34/4) ≈ 55.6°.
                roll = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2)) / Math.tan(Math.toRadians(angle_b));
                alpha = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(set, 2) + Math.pow(roll, 2)) / run));

                tvSet.setText(getString(R.string.alpha, alpha));
                tvL.setText(getString(R.string.roll, roll));
                break;
        }
        // travel is the space diagonal of set, run and roll; with 3, 4 and 5 it is √50 ≈ 7.07.
        travel = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2) + Math.pow(roll, 2));
        // Each bend takes radius·tan(angle/2) off the travel at its end; radius 2 and alpha 45°
        // give t_a ≈ 0.83, so cutLength is travel less t_a and t_b.
        t_a = radius * Math.tan(Math.toRadians(alpha / 2));
        t_b = radius * Math.tan(Math.toRadians(angle_b / 2));
        cutLength = travel - t_a - t_b;

        tvCutLength.setText(getString(R.string.cut_length, cutLength));
        tvTravel.setText(getString(R.string.travel, travel));
        tvT.setText(getString(R.string.t_ab, t_a, t_b));
    }

    /**
     * Reads the newly checked mode, shows the two optional inputs it needs and hides the other
     * two, then clears all text so values from the old mode do not pass the next check.
     */
    public void onClickRadioButton(View view) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbAlpha:
                etAlpha.setVisibility(View.VISIBLE);
                etRoll.setVisibility(View.VISIBLE);
                etRun.setVisibility(View.GONE);
                etB.setVisibility(View.GONE);
                clearText();
                break;
            case R.id.rbRun:
                etAlpha.setVisibility(View.GONE);
                etB.setVisibility(View.GONE);
                etRun.setVisibility(View.VISIBLE);
                etRoll.setVisibility(View.VISIBLE);
                clearText();
                break;
            case R.id.rbB:
                etAlpha.setVisibility(View.GONE);
                etRoll.setVisibility(View.GONE);
                etRun.setVisibility(View.VISIBLE);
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
