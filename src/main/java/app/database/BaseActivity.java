package app.database;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's main screen: an AppCompatActivity, for its support toolbar and fragments.
 */
public class BaseActivity extends AppCompatActivity {
}
