package ui.binding;

/**
 * Binding shared by three layouts (content preview, settings' about page, board); the issue that
 * needs a form adds its members.
 */
public final class AboutIncludeBinding {
}
