/*
 * Each call supplies a new ClickDebouncer, so click timing isn't shared.
 */
package analytics

fun ActionRunner.ActionRunnerDefaultHolder.createActionRunner(): ActionRunner {
    return ClickDebouncer()
}
