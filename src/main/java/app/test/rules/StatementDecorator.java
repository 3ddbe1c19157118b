package app.test.rules;

import org.junit.runner.Description;

import org.junit.runners.model.Statement;

/**
 * Interface to be implemented by a step decorator.
 * It must return a decorated step upon calling {@link StatementDecorator#apply(Statement, Description)}
 */
public interface StatementDecorator {
    /**
     * @param base The step to be decorated
     * @param description An instance of {@link Description}
     * @return The decorated step
     */
    public Statement apply(final Statement base, final Description description);
}
