package unnamed;

/** Stand-in for the UI library's style of a component; lcdui items draw their own background. */
public class Style {
    int transparency;

    public void ad(int transparency) {
        this.transparency = transparency;
    }
}
