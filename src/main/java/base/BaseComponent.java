package base;

/**
 * The base that FallbackBase extends; it holds nothing of its own.
 */
public class BaseComponent {
}
