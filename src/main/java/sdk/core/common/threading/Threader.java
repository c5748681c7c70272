/*
 * Executor abstraction; SearchPresenter and FaqFlowPresenter take UI and background instances of
 * it.
 */
package sdk.core.common.threading;

/**
 * Runs work on the thread it stands for.
 */
public interface Threader {
    void execute(Runnable runnable);
}
