package th.taldazo.toyota.utility.context;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. Application.onCreate
 * sets it before any screen starts.
 */
public class Contextor {

    private static Contextor instance;
    private Context context;

    private Contextor() {
    }

    public static synchronized Contextor getInstance() {
        if (instance == null) {
            instance = new Contextor();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
