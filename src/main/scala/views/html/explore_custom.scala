/*
 * Emits, as one fixed HTML string, a client-side template in <% %> / <%= %> syntax that renders
 * one collapsible accordion group for a model: a colored map-pin heading, an optional info-modal
 * link, and one row per item with a pill button per sensor. The Scala code does no data work:
 * apply wraps the text in Play's HTML format, and render, f and ref all lead back to apply. The
 * JavaScript inside reads model, grouping, showModal and app.config from whatever scope runs the
 * template, and calls each and length on model[grouping[1]] and on each item's 'sensors'.
 */
package views.html

import play.api.templates.Template1
import play.templates.BaseScalaTemplate
import play.templates.Format

/**
 * Singleton template with one implicit Lang parameter list; it keeps no state, and its output is
 * built only from constant text.
 */
object explore_custom extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable, Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with Template1[play.api.i18n.Lang, play.api.templates.HtmlFormat.Appendable] {

    /**
     * Builds the result by handing a sequence of raw fragments to _display_. Braces inside the
     * client template are emitted as their own format.raw pieces, and raw fragments are joined
     * without escaping, so the output reads as one continuous template.
     */
    def apply()(implicit lang: play.api.i18n.Lang): play.api.templates.HtmlFormat.Appendable = {
        // Inside the text, model_id replaces every %, &, space, ~, /, (, ) and + in model.id with
        // '-', so 'A&B (x)' becomes 'A-B--x-'. That value builds the collapse-, about-...-modal
        // and area-content- ids. The visible labels use the raw id upper-cased, and the show-more
        // link's own id uses a form where only spaces are replaced.
        _display_ {

            // With hidePills set, sensors from index maxPillsCustom onward go into a collapsed
            // area-content div. With maxPillsCustom 3 and five sensors, pills 0–2 show, index 3
            // opens the div, index 4 (the last) closes it, and the link reads 'Show more 5 (2 more
            // sensors)' with data-sensors 2. With exactly three sensors no div opens and no link
            // appears, so the open and close tests must stay in step with the link's length >
            // maxPillsCustom test. The info icon appears only when model.title and showModal are
            // both truthy.
            Seq[Any](format.raw("""
<% var items = grouping[1] %>
<% var sourceColor = model.color || "#6D7B8D"; %>

<% model_id = model.id
  .replace(/%/g, '-')
  .replace(/&/g, '-')
  .replace(/ /g, '-')
  .replace(/~/g, '-')
  .replace(/\//g, '-')
  .replace(/\(/g, '-')
  .replace(/\)/g, '-')
  .replace(/\+/g, '-') %>

<div class="accordion-group">
  <div class="accordion-heading data-collection-title">
    <div class="accordion-toggle">
      <div class="row-fluid">
        <div class="span1">
          <svg class="map-pin" xmlns="http://www.w3.org/2000/svg" viewBox="0 0 15 30" preserveAspectRatio="none" version="1.1">
            <g class="marker-g">
              <path d="M 1 11 A 7 7.5 0 1 1 14 11 L 7.5 25 z" stroke="black" stroke-width="1" fill="white" />
              <ellipse cx="7.5" cy="8.5" rx="4.5" ry="5.5" style="fill:<%= sourceColor %>" />
              <path class="mouseCapture" d="M 1 11 A 7 7.5 0 1 1 14 11 L 7.5 25 z" stroke-width="1" opacity="0"/>
            </g>
          </svg>
        </div>
        <div class="span10">
          <a data-toggle="collapse" href="#collapse-<%= model_id %>" title="click to hide or show <%= model.id.toUpperCase() %> stations">
            <span class="data-nav2-text-title"><%= (model.title) ? model.title : model.id.toUpperCase() %></span>
            <span class="data-nav2-text-paren">(<%= (model.acronym) ? model.acronym : model.id.toUpperCase() %>)</span>
          </a>
        </div>
        <div class="span1">
          <% if (model.title && showModal) """), format.raw("""{"""), format.raw(""" %>
          <a href="#about-<%= model_id %>-modal" role="button" data-toggle="modal">
            <svg xmlns="http://www.w3.org/2000/svg" version="1.1" height="18" width="18">
              <circle cx="9" cy="9" r="8" fill="url(#g1)" stroke="#939598" stroke-width="1px" />
              <text x="7" y="14" fill="darkblue" style="font : bold 14px Arial sans-serif;">i</text>
              <defs>
                <linearGradient id="g1" gradientUnits="userSpaceOnUse" x1="-3%" y1="3.41%" x2="103%" y2="96.59%">
                  <stop offset=".15" stop-color="#fff" />
                  <stop offset=".39" stop-color="#fafafa" />
                  <stop offset=".67" stop-color="#ececed" />
                  <stop offset=".97" stop-color="#d4d6d6" />
                  <stop offset="1" stop-color="#d1d3d4" />
                </linearGradient>
              </defs>
            </svg>
          </a>
          <% """), format.raw("""}"""), format.raw(""" %>

        </div>
      </div>
    </div>
  </div>
  <div id="collapse-<%= model_id %>"
       class="data-nav-body accordion-body collapse in">
    <div class="accordion-inner station-accordion">
      <% model[items].each(function(item) """), format.raw("""{"""), format.raw(""" %>
      <div class="row-fluid item-<%= item.id %>">
        <span class="secondGroup<%= (item.get('title') && (item.get('title') != item.id)) ? ' dropt' : '' %>">
          <%= item.id.toUpperCase() %>
          <% if (item.get('title') && (item.get('title') != item.id)) """), format.raw("""{"""), format.raw(""" %>
          <span style="width:auto;"><%= item.get('title')%></span>
          <% """), format.raw("""}"""), format.raw(""" %>
        </span>
        <div class="thirdGroup">
          <% item.get('sensors').each(function(sensor, idx) """), format.raw("""{"""), format.raw(""" %>
          <!--If you want to hide pills and you are on the 1 st pill that needs to be hidden: Start the div where the pills will be hidden in-->
          <% if(app.config.views.home.explore.accordion.hidePills && idx ==
          app.config.views.home.explore.accordion.maxPillsCustom) """), format.raw("""{"""), format.raw(""" %>
            <div class="collapse area-content" id="area-content-<%= model_id %>-<%= item.id.replace(/ /g, '-') %>-explore">
          <% """), format.raw("""}"""), format.raw(""" %>

          <div class="explore-pill-container">
            <button title="<%= sensor.get('name') %>" class="explore-pill" value="<%= sensor.get('name') %>" style="background:<%= sensor.get('color') %>"></button>
          </div>
          <!--If you are on the last sensor and you are hiding pills, close the div that is hidding the pills-->
            <% if(app.config.views.home.explore.accordion.hidePills && idx >=
            app.config.views.home.explore.accordion.maxPillsCustom && idx == item.get('sensors').length - 1) """), format.raw("""{"""), format.raw(""" %>
            </div>
            <% """), format.raw("""}"""), format.raw(""" %>
          <% """), format.raw("""}"""), format.raw("""); %>
          <!--If there are some hidden pills, create the link to show and hide them.-->
          <% if(app.config.views.home.explore.accordion.hidePills && item.get('sensors').length >
          app.config.views.home.explore.accordion.maxPillsCustom) """), format.raw("""{"""), format.raw(""" %>
          <div style="margin-left:5px">
            <a data-toggle="collapse"
               id="toggle-<%= model.id.replace(/ /g, '-') %>-<%=item.id.replace(/ /g, '-')%>-explore"
               href="#area-content-<%= model_id %>-<%= item.id.replace(/ /g, '-') %>-explore"
               class="showHideExplore"
               data-sensors="<%= item.get('sensors').length -
                        app.config.views.home.explore.accordion.maxPillsCustom%>"> Show more <%=item.get('sensors').length%> (<%= item.get('sensors').length -
              app.config.views.home.explore.accordion.maxPillsCustom%> more sensors) </a></div>

          <% """), format.raw("""}"""), format.raw(""" %>
        </div>
      </div>
      <% """), format.raw("""}"""), format.raw("""); %>
    </div>
  </div>
</div>
"""))}
    }

    /**
     * Entry point with an explicit argument: passes lang into apply's implicit list and returns
     * the same markup.
     */
    def render(lang: play.api.i18n.Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)

    /**
     * Curried function form, () first and then lang, that defers to apply; f()(lang) gives the
     * same result as render(lang).
     */
    def f: (() => (play.api.i18n.Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)

    /**
     * Returns this singleton itself, typed as its own singleton type.
     */
    def ref: this.type = this

}
