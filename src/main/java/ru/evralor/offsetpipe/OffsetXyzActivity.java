package ru.evralor.offsetpipe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Класс для расчета упора между трубами,
 * проложенным под разными уклонами
 * в 3-х плоскостях (X, Y, Z)
 */
public class OffsetXyzActivity extends AppCompatActivity {

    EditText etSet, etRun, etRoll, etAlpha, etRadius, etB; // поля для исходных данных
    TextView tvCutLength, tvTravel, tvT, tvL, tvSet; // поля для вывода результатов расчетов
    RadioGroup radioGroup; // поле ввода - переключатель отвода

    /**
     * Исходные данные
     */
    double set; // упор на отводе (в плоскости Y)
    double run; // длина проекции на ось Х
    double roll; // высота проекции на ось Z
    double alpha; // угол наклона трубопровода относительно вертикальной оси
    double radius; // радиус отвода

    /**
     * Результаты расчетов
     */
    double t_a; // расстояние от центра отвода до точки пересечения трубопроводов в плоскости верхней трубы
    double t_b; // расстояние от центра отвода до точки пересечения трубопроводов в плоскости нижней трубы
    double travel; // Приведенная длина до центра трубы
    double cutLength; // Фактическая длина трубы
    double angle_b; // Угол наклона нижней трубы в плоскости XZ
    double l; // длина проекции оси нижней трубы на выбраной плоскости

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offset_xyz);

        // инициализация полей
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
     * Расчет и вывод результатов
     * @param view Кнопка
     */
    public void onClickCalculate(View view) {
        // Проверка заполнения полей
        if (TextUtils.isEmpty(etRoll.getText().toString())
                || TextUtils.isEmpty(etRadius.getText().toString())
                || (TextUtils.isEmpty(etAlpha.getText().toString())
                        && TextUtils.isEmpty(etSet.getText().toString()))
                || (TextUtils.isEmpty(etB.getText().toString())
                        && TextUtils.isEmpty(etRun.getText().toString())))
            return;

        /**
         * Получение исходных данных
         */
        radius = Double.parseDouble(etRadius.getText().toString());
        // roll and radius are required in every mode. Each bracketed pair in the check above needs
        // only one of its two fields filled, and the switch below decides which fields are
        // actually parsed.
        roll = Double.parseDouble(etRoll.getText().toString());

        // Получение оставшихся данных (упор, длина, угол)
        // в зависимости от выбраной кнопки на форме
        switch (radioGroup.getCheckedRadioButtonId()) {
            // Example: roll 300, run 400, alpha 45. Then sqrt(300²+400²) = 500 and set = 500·tan
            // 45° = 500, and angle_b = atan(sqrt(300²+500²)/400) ≈ 55.5°. alpha 90 gives set 0.
            // run 0 divides by zero, and atan(Infinity) yields 90°.
            case R.id.rbAlpha:
                alpha = Double.parseDouble(etAlpha.getText().toString());
                run = Double.parseDouble(etRun.getText().toString());
                // Вычисление упора (В плоскости Y)
                set = Math.sqrt(Math.pow(roll, 2) + Math.pow(run, 2)) * Math.tan(Math.toRadians(90 - alpha));
                // Вычисление угла наклона нижней трубы в плоскости XZ
                angle_b = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(roll, 2) + Math.pow(set, 2)) / run));

                // Вывод результатов
                tvSet.setText(getString(R.string.set, set));
                tvL.setText(getString(R.string.angle_b, angle_b));
                break;
            // This mode inverts the alpha mode: alpha = 90 − atan(set / sqrt(roll²+run²)). So set
            // 500 with roll 300 and run 400 returns alpha 45.
            case R.id.rbSet:
                set = Double.parseDouble(etSet.getText().toString());
                run = Double.parseDouble(etRun.getText().toString());
                // Вычисление угла наклона нижней трубы в плоскости XY
                alpha = 90 - Math.toDegrees(Math.atan(set / Math.sqrt(Math.pow(roll, 2) + Math.pow(run, 2))));
                // Вычисление угла наклона нижней трубы в плоскости XZ
                angle_b = Math.toDegrees(Math.atan(Math.sqrt(Math.pow(roll, 2) + Math.pow(set, 2)) / run));

                // Вывод результатов
                tvL.setText(getString(R.string.alpha, alpha));
                tvSet.setText(getString(R.string.angle_b, angle_b));
                break;
            // run must be derived before alpha, because alpha uses it. With the steps swapped,
            // alpha would be computed from the previous run. angle_b 0 makes the tangent zero and
            // run Infinity.
            case R.id.rbB:
                angle_b = Double.parseDouble(etB.getText().toString());
                set = Double.parseDouble(etSet.getText().toString());
                // Вычисление проекции L
                run = Math.sqrt(Math.pow(roll, 2) + Math.pow(set, 2)) / Math.tan(Math.toRadians(angle_b));
                // Вычисление угла наклона нижней трубы в плоскости XY
                alpha = 90 - Math.toDegrees(Math.atan(set / Math.sqrt(Math.pow(roll, 2) + Math.pow(run, 2))));

                // Вывод результатов
                tvSet.setText(getString(R.string.alpha, alpha));
                tvL.setText(getString(R.string.run, run));
                // With no button checked the id is -1 and no case runs. set, run, alpha and
                // angle_b then keep their values from the previous press, which are zero on the
                // first press.
                break;
        }

        // Вычисление приведенной длинны трубы
        travel = Math.sqrt(Math.pow(set, 2) + Math.pow(run, 2) + Math.pow(roll, 2));
        // Вычисление расстояния от верхней трубы до точки пересечения трубопроводов
        t_a = radius * Math.tan(Math.toRadians(alpha/2));
        // Вычисление расстояния от нижней трубы до точки пересечения трубопроводов
        t_b = radius * Math.tan(Math.toRadians(angle_b/2));
        // Вычисление фактической длины трубы
        cutLength = travel - t_a - t_b;

        // Вывод результатов
        tvCutLength.setText(getString(R.string.cut_length, cutLength));
        // With radius 100 in the alpha example: travel = sqrt(500²+400²+300²) ≈ 707.1, t_a =
        // 100·tan 22.5° ≈ 41.4, t_b = 100·tan 27.75° ≈ 52.6, so the cut length is ≈ 613.1. The
        // value is shown as computed, even when negative.
        tvTravel.setText(getString(R.string.travel, travel));
        tvT.setText(getString(R.string.t_ab, t_a, t_b));
    }

    /**
     * При нажатии на переключатель
     * @param view Переключатель
     */
    public void onClickRadioButton(View view) {
        // Each mode shows the two fields it parses and hides the other two. Switching mode also
        // clears every input, including roll and radius, and all results.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rbAlpha:
                etAlpha.setVisibility(View.VISIBLE);
                etRun.setVisibility(View.VISIBLE);
                etSet.setVisibility(View.GONE);
                etB.setVisibility(View.GONE);
                clearText();
                break;
            case R.id.rbSet:
                etAlpha.setVisibility(View.GONE);
                etB.setVisibility(View.GONE);
                etSet.setVisibility(View.VISIBLE);
                etRun.setVisibility(View.VISIBLE);
                clearText();
                break;
            case R.id.rbB:
                etAlpha.setVisibility(View.GONE);
                etRun.setVisibility(View.GONE);
                etSet.setVisibility(View.VISIBLE);
                etB.setVisibility(View.VISIBLE);
                clearText();
                break;
        }
    }

    /**
     * Метод для очистки набора текста и результатов расчета
     */
    public void clearText() {
        // The emptiness check in onClickCalculate tests for this empty text, so right after
        // clearing, Calculate does nothing.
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

    /**
     * Метод для очистки полей ввода и результатов расчета
     * по нажатию кнопки
     * @param view Кнопка
     */
    public void onClickClear(View view) {
        clearText();
    }
}
