/*
 * Declares a final, empty subclass of BaseComponent that adds no members.
 */
package app.log;

import base.BaseComponent;

public final class FallbackBase extends BaseComponent {
}
