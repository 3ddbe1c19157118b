package app.test.rules;

import org.junit.runner.Description;

import teststeps.TestStep;

/**
 * Implements a {@link TestStep} extending class that accepts
 * a list of {@link StatementDecorator}s that is applied to the
 * {@link TestStep} we're wrapping
 */
public final class ChainedStatement extends TestStep {
    public final TestStep statement;

    public ChainedStatement(final TestStep base,
                            final Iterable<StatementDecorator> decorators,
                            final Description description) {
        TestStep statement = base;
        // Decorators wrap in iteration order, so the last one is outermost and its code runs
        // first. An empty iterable leaves base unwrapped.
        for (StatementDecorator decorator : decorators) {
            statement = decorator.apply(statement, description);
        }
        this.statement = statement;
    }

    @Override
    public final void evaluate() throws Throwable {
        statement.evaluate();
    }
}
