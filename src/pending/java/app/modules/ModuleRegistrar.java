/*
 * Adds tilde-delimited markup to a parser and to two renderers, HTML and plain text. The parser
 * hook registers a tilde delimiter processor. Each renderer hook registers a supplier whose create
 * method builds a tilde renderer bound to the context it is given. Nothing is shared between
 * calls: each extend call makes a new supplier, and each create call makes a new renderer.
 */
package app.modules;

import extension.MarkupExtension;

import handlers.TildeDelimiterProcessor;
import handlers.TildeHtmlRenderer;
import handlers.TildeTextRenderer;

import html.HtmlMarkupRenderer;
import html.HtmlRenderContext;
import html.HtmlRendererSupplier;

import parsing.MarkupParser;

import rendering.MarkupNodeRenderer;

import text.PlainTextRenderer;
import text.TextRenderContext;
import text.TextRendererSupplier;

public class ModuleRegistrar implements MarkupParser.ParserHook, HtmlMarkupRenderer.RendererHook, PlainTextRenderer.RendererHook {

    /**
     * As an inner class, every supplier holds a reference to the registrar that made it.
     */
    public class TextSupplier implements TextRendererSupplier {
        public TextSupplier() {
        }

        @Override
        public MarkupNodeRenderer create(TextRenderContext scope) {
            return new TildeTextRenderer(scope);
        }
    }

    public class HtmlSupplier implements HtmlRendererSupplier {
        public HtmlSupplier() {
        }

        @Override
        public MarkupNodeRenderer create(HtmlRenderContext entry) {
            return new TildeHtmlRenderer(entry);
        }
    }

    public ModuleRegistrar() {
    }

    /**
     * Factory entry point; the returned object implements the parser hook and both renderer hooks.
     */
    public static MarkupExtension create() {
        return new ModuleRegistrar(0);
    }

    @Override
    public void extendText(PlainTextRenderer.Builder builder) {
        builder.addRendererSupplier(new TextSupplier());
    }

    @Override
    public void extendHtml(HtmlMarkupRenderer.Builder builder) {
        builder.addRendererSupplier(new HtmlSupplier());
    }

    @Override
    public void extendParser(MarkupParser.Builder builder) {
        // Only the parser needs the delimiter processor; the renderers receive only suppliers.
        builder.addDelimiterProcessor(new TildeDelimiterProcessor(0));
    }

    public ModuleRegistrar(int i) {
    }
}
