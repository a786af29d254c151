/*
 * Renders a fixed FAQ page as HTML, with an inline style block that turns each question into a
 * click-to-expand panel without any script. The single object takes no parameters and keeps no
 * state. apply builds the whole page from an ordered run of raw markup pieces, with asset URLs
 * from the reverse router spliced in between them. render and f only call apply again, and ref
 * hands back the object itself.
 */
package views.html

import play.templates._
import play.api.templates._
import controllers.routes

// FAQ page: CSS-only accordion of questions and answers
object faq extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.templates.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with Template0[play.api.templates.HtmlFormat.Appendable] {

	/**
	 * The CSS emitted here drives the accordion. Each section's checkbox is transparent,
	 * absolutely positioned and sized 100% by 36px over its label, so a click anywhere on the
	 * label bar toggles it. The `:checked~p` and `:checked~label` selectors then reveal the
	 * answers and recolour the border. Because `~` only matches later siblings, each input must
	 * stay ahead of its label and paragraphs in the markup. The empty paragraph right after a
	 * label is the one `label+p` shows before the section is opened. The `label::before` triangle
	 * points right through its left border colour and turns to point down through its top border
	 * colour once checked.
	 */
	def apply(): play.api.templates.HtmlFormat.Appendable = {
		// The fragments join into one Appendable in sequence order, so their order is exactly the
		// page's byte order. A lone "{" or "}" piece belongs to the rule text beside it, and
		// moving one breaks the stylesheet.
		_display_ {
			// The markup pieces go out unescaped, while each asset URL passes through its own
			// nested _display_ call. An attribute value is split across neighbouring elements. For
			// example, the iframe's src opens its quote in one raw piece, takes the URL for
			// theme/images/faq/usgs_calculations.pdf next, then gets "#zoom=70" and the closing
			// quote from the following piece.
			Seq[Any](
				format.raw("<style>\n\n\t\t.faq-section"), format.raw("{"),
				format.raw("\n\t\t\tmargin: 40px 0;\n\t\t\tposition: relative;\n\t\t"), format.raw("}"),
				format.raw("\n\n\t\t.faq-section p"), format.raw("{"), format.raw("\n\t\t\tdisplay: none;\n\t\t"),
				format.raw("}"), format.raw("\t\n\n\t\t.faq-section input"), format.raw("{"),
				format.raw("\n\t\t\tposition: absolute;\n\t\t\tz-index: 2;\n\t\t\tcursor: pointer;\n\t\t\topacity: 0;\t\t\t\n\t\t\tdisplay: none\\9; /* IE8 and below */\n            margin: 0;\t\t\t\n\t\t\twidth: 100%;\n\t\t\theight: 36px;\n\t\t"),
				format.raw("}"), format.raw("\t\t\t\t\n\n\t\t.faq-section label+p"), format.raw("{"),
				format.raw("\n\t\t\tdisplay: block;\t\n\t\t\tcolor: #999;\n\t\t\tfont-size: .85em;\n\t\t\t/* Clipping text */\n\t\t\ttext-overflow: ellipsis;\n\t\t\twhite-space: nowrap;\n\t\t\toverflow: hidden;\t\t\t\t\t\t\n\t\t"),
				format.raw("}"), format.raw("\n\n\t\t/*Answer*/\n\t\t.faq-section input[type=checkbox]:checked~p"),
				format.raw("{"),
				format.raw("\n\t\t\tdisplay: block;\n\t\t\tcolor: #444;\n\t\t\tfont-size: 1em;\n\t\t\t/* restore clipping defaults */\n\t\t\ttext-overflow: clip; \n\t\t\twhite-space: normal;\n\t\t\toverflow: visible;\t\n\t\t"),
				format.raw("}"), format.raw("\n\n\t\t.faq-section label"), format.raw("{"),
				format.raw("\n\t\t\tfont-size: 1.4em;\n\t\t\tbackground: #eee;\n\t\t\tdisplay: block;\n\t\t\tposition: relative;\n\t\t\theight: 20px;\n\t\t\tpadding: 7px 10px;\n\t\t\tfont-weight: bold;\n\t\t\tborder: 3px solid #1a8bb3;\n\t\t"),
				format.raw("}"), format.raw("\n\n\t\t.faq-section label::-moz-selection"), format.raw("{"),
				format.raw(" /* remove text selection when toggle-ing */\n\t\t\tbackground: none;\n\t\t"),
				format.raw("}"), format.raw("\n\n\t\t.faq-section label::selection"), format.raw("{"),
				format.raw("\n\t\t\tbackground: none;\n\t\t"), format.raw("}"),
				format.raw("\n\n\t\t.faq-section label:hover"), format.raw("{"),
				format.raw("\n\t\t\tbackground: #f5f5f5;\n\t\t"), format.raw("}"),
				format.raw("\n\n\t\t.faq-section input[type=checkbox]:checked~label"), format.raw("{"),
				format.raw("\t\t\t\n\t\t\tbackground: #eee;\n\t\t\tborder: 3px solid #008148;\n\t\t\t\n\t\t"),
				format.raw("}"), format.raw("\n\n\t\t.faq-section label::before"), format.raw("{"),
				format.raw("\n\t\t\tcontent: '';\n\t\t\tposition: absolute;\n\t\t\tright: 4px;\n\t\t\ttop: 50%;\n\t\t\tmargin-top: -6px;\n\t\t\tborder: 6px solid transparent;\n\t\t\tborder-left-color: inherit;\t\n\t\t"),
				format.raw("}"), format.raw("\n\n\t\t.faq-section input[type=checkbox]:checked~label::before"),
				format.raw("{"),
				format.raw("\n\t\t\tborder: 6px solid transparent;\n\t\t\tborder-top-color: inherit;\n\t\t\tmargin-top: -3px;\n\t\t\tright: 10px;\t\n\t\t"),
				format.raw("}"),
				format.raw("\n\n\t</style>\n\t\n\t<h2>Frequently Asked Questions</h2>\n\n\t<section class=\"faq-section\">\n\t\t<input type=\"checkbox\" id=\"q1\">\n\t\t<label for=\"q1\">Q: How are gaps in data filled?  How are load and cumulative load calculated?</label>\n\t\t<p></p>\n\t\t<p style=\"font-size: 1.4em; margin-left:2em;\"><b>A: Read this document.</b></p>\n\t\t<p style=\"font-size: 1.4em; margin-left:2em;\"><iframe src=\""),
				_display_(Seq[Any](routes.Assets.at("theme/images/faq/usgs_calculations.pdf"))),
				format.raw("#zoom=70\" style=\"width:718px; height:950px;margin:0;padding:0;\" frameborder=\"0\"></iframe></p>\n\t</section>\n\n\t<section class=\"faq-section\">\n\t\t<input type=\"checkbox\" id=\"q2\">\n\t\t<label for=\"q2\">Q: Definitions of continuous and static stations.</label>\n\t\t<p></p>\n\t\t\n\t\t<p style=\"font-size: 1.4em; margin-left:2em;\">\n\t\t\t<!-- <img src=\""),
				_display_(Seq[Any](routes.Assets.at("theme/images/faq/online.png"))),
				format.raw("> -->\n\t\t\t\n\t\t\t<b>Continuous Online:</b> A station that is updated daily and is showing data within the last five days.<img src=\""),
				_display_(Seq[Any](routes.Assets.at("theme/images/faq/online.png"))),
				format.raw("\" /><br>\n\n\t\t\t<b>Continuous Offline:</b> A station that is updated daily and is NOT showing data within the last five days.<img src=\""),
				_display_(Seq[Any](routes.Assets.at("theme/images/faq/offline.png"))),
				format.raw("\" /><br>\n\t\t\t<b>Static:</b> A station that is not updated on a regular basis and only shows historical data.<img src=\""),
				_display_(Seq[Any](routes.Assets.at("theme/images/faq/historical.png"))),
				format.raw("\" />\n\t\t</p>\n\n\t\t<p style=\"font-size: 1.2em; margin-left:2em; margin-right:25em; \">\n\n\t\t\t<i>The pills that show in the accordion of the explore page appear like the pill to the right of each definition.  The markers on the map of the explore page have the same border color as the pill.  In the detail view above the graphs, there is text classifying the sensor as online, offline, or static.</i>\n\t\t</p>\n\n\t</section>\n")
			)
		}
	}

	/**
	 * Takes no arguments, in line with Template0, and returns the same page that apply builds.
	 */
	def render(): play.api.templates.HtmlFormat.Appendable = apply()

	/**
	 * The returned function calls apply afresh each time it is invoked.
	 */
	def f: () => play.api.templates.HtmlFormat.Appendable = () => apply()

	/**
	 * Returns this singleton, typed as its own singleton type.
	 */
	def ref: this.type = this
}
