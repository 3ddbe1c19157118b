package app.test.rules;

import org.junit.runners.model.Statement;

/**
 * Creates a {@link Statement}.
 */
public interface StatementFactory {
    /**
     * Unlike StatementDecorator.apply, this takes no base step or description.
     */
    public Statement apply();
}
