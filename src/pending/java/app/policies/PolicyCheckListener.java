/*
 * Callback that receives the new checked state whenever a policy check changes.
 */
package app.policies;

public interface PolicyCheckListener {
    void onCheckChanged(boolean isChecked);
}
