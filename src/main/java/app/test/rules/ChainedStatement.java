package app.test.rules;

import org.junit.runner.Description;

import org.junit.runners.model.Statement;

/**
 * Implements a {@link Statement} extending class that accepts
 * a list of {@link StatementDecorator}s that is applied to the
 * {@link Statement} we're wrapping
 */
public final class ChainedStatement extends Statement {
    public final Statement statement;

    public ChainedStatement(final Statement base,
                            final Iterable<StatementDecorator> decorators,
                            final Description description) {
        Statement statement = base;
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
