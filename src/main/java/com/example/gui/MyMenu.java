package com.example.gui;

import com.example.ExampleMod;
import com.example.config.ConfigManager;
import com.example.config.ModSettings;
import com.example.utils.CustomSoundManager;

import java.util.List;

import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class MyMenu extends class_437 {
    private String category = "FUNCS";
    private String selected = "";
    private boolean editHud = false;
    private HudRenderer.Widget dragging = null;
    private int dx, dy;
    private int listen = -1;
    private int customSoundScroll = 0;

    private class_342 inputChat, inputWpName, inputWpX, inputWpY, inputWpZ;
    private long startTime;
    private long closeTime = 0;
    private boolean closing = false;

    private final int MENU_W = 350, MENU_H = 280;

    public MyMenu() {
        super(new class_2585("Menu"));
        this.startTime = System.currentTimeMillis();
    }

    protected void method_25426() {
        int rx = 110; int ry = 20;
        this.inputChat = new class_342(this.field_22793, rx, ry + 25, 140, 20, new class_2585(""));
        this.inputWpName = new class_342(this.field_22793, rx + 2, ry + 32, 100, 16, new class_2585(""));
        this.inputWpX = new class_342(this.field_22793, rx + 2, ry + 52, 30, 16, new class_2585(""));
        this.inputWpY = new class_342(this.field_22793, rx + 37, ry + 52, 30, 16, new class_2585(""));
        this.inputWpZ = new class_342(this.field_22793, rx + 72, ry + 52, 30, 16, new class_2585(""));

        this.inputWpName.method_1858(false);
        this.inputWpX.method_1858(false);
        this.inputWpY.method_1858(false);
        this.inputWpZ.method_1858(false);

        this.field_22786.add(inputChat);
        this.field_22786.add(inputWpName);
        this.field_22786.add(inputWpX);
        this.field_22786.add(inputWpY);
        this.field_22786.add(inputWpZ);
    }

    public void method_25419() {
        // Start the close animation; the screen is actually closed from the render loop
        if (!closing) {
            closing = true;
            closeTime = System.currentTimeMillis();
            ConfigManager.save();
        }
    }

    private float getScale() {
        float scaleX = this.field_22789 / 470f;
        float scaleY = this.field_22790 / 320f;
        return Math.min(1.0f, Math.min(scaleX, scaleY));
    }

    @Override
    public void method_25394(class_4587 matrices, int mx, int my, float delta) {
        CustomSoundManager.checkUpdate();

        if (editHud) {
            method_25294(matrices, 0, 0, this.field_22789, this.field_22790, 0x20000000);
            renderEdit(matrices, mx, my);
            return;
        }
        method_25420(matrices);

        long now = System.currentTimeMillis();
        float progress;
        if (closing) {
            progress = 1.0f - Math.min(1.0f, (now - closeTime) / 150f);
            if (progress <= 0.0f) {
                class_310.method_1551().method_1507(null);
                return;
            }
        } else {
            progress = Math.min(1.0f, (now - startTime) / 150f);
        }

        float ease = 1.0f - (float) Math.pow(1.0f - progress, 3.0);
        float globalScale = getScale() * ease;

        matrices.method_22903();
        matrices.method_22904(this.field_22789 / 2.0, this.field_22790 / 2.0, 0.0);
        matrices.method_22905(globalScale, globalScale, 1.0f);
        matrices.method_22904(-175.0, -140.0, 0.0);

        int x = 0; int y = 0;

        method_25294(matrices, x, y, x + MENU_W, y + MENU_H, 0xEE0A0A0A);
        method_25294(matrices, x, y, x + 100, y + MENU_H, 0xFF121212);

        int hCol = java.awt.Color.HSBtoRGB((System.currentTimeMillis() % 3000) / 3000f, 1.0f, 1.0f);
        method_27534(matrices, this.field_22793, new class_2585("By Jordan"), 175, y - 15, hCol);

        drawTab(matrices, ModSettings.t("ФУНКЦИИ", "FUNCS"), x + 10, y + 20, category.equals("FUNCS"));
        drawTab(matrices, ModSettings.t("ИНТЕРФЕЙС", "HUD"), x + 10, y + 45, category.equals("HUD"));
        drawTab(matrices, ModSettings.t("ВИЗУАЛЫ", "VISUALS"), x + 10, y + 70, category.equals("VISUALS"));
        drawTab(matrices, ModSettings.t("КЛИКЕР", "CLICKER"), x + 10, y + 95, category.equals("CLICKER"));
        drawTab(matrices, ModSettings.t("МЕТКИ", "WAYPOINTS"), x + 10, y + 120, category.equals("WAYPOINTS"));
        drawTab(matrices, ModSettings.t("ЧАТ", "CHAT"), x + 10, y + 145, category.equals("CHAT"));

        drawBtn(matrices, ModSettings.t("СБРОС", "CLEAR"), x + 5, y + MENU_H - 50, 90, 0xFF451010);
        drawBtn(matrices, ModSettings.t("РЕД. HUD", "EDIT HUD"), x + 5, y + MENU_H - 25, 90, 0xFF252525);

        int rx = x + 110; int ry = y + 20;
        this.inputChat.field_22764 = false;
        this.inputWpName.field_22764 = false;
        this.inputWpX.field_22764 = false;
        this.inputWpY.field_22764 = false;
        this.inputWpZ.field_22764 = false;

        // Mouse position translated into the scaled menu's coordinate space
        double adjMx = (mx - this.field_22789 / 2.0) / globalScale + 175.0;
        double adjMy = (my - this.field_22790 / 2.0) / globalScale + 140.0;

        if (category.equals("FUNCS")) {
            drawRow(matrices, ModSettings.t("Звук урона", "Hit Sound"), rx, ry, ModSettings.hitSoundEnabled);
            drawRow(matrices, "ToggleSprint", rx, ry + 25, ModSettings.toggleSprintEnabled);
            drawRow(matrices, ModSettings.t("TNT Таймер", "TNT Timer"), rx, ry + 50, ModSettings.tntTimerEnabled);
            drawRow(matrices, ModSettings.t("Зум", "Zoom"), rx, ry + 75, ModSettings.zoomEnabled);
            drawRow(matrices, "Freelook", rx, ry + 100, ModSettings.freelookEnabled);
            drawRow(matrices, ModSettings.t("Запрет дропа", "Anti-Drop"), rx, ry + 125, ModSettings.antiDropEnabled);
            drawRow(matrices, ModSettings.t("Кастом. ViewModel", "Custom ViewModel"), rx, ry + 150, ModSettings.customViewModelEnabled);
            drawRow(matrices, "Fast EXP", rx, ry + 175, ModSettings.fastExpEnabled);
        }
        else if (category.equals("HUD")) {
            drawRow(matrices, "FPS/Ping", rx, ry, ModSettings.showFps);
            drawRow(matrices, ModSettings.t("Броня/Меч", "Armor/Sword"), rx, ry + 25, ModSettings.armorHudEnabled);
            drawRow(matrices, ModSettings.t("Зелья HUD", "Potion HUD"), rx, ry + 50, ModSettings.potionHudEnabled);
            drawRow(matrices, ModSettings.t("Показ биндов", "Show Binds"), rx, ry + 75, ModSettings.showBindsHud);
            drawRow(matrices, ModSettings.t("Кейстроки", "Keystrokes"), rx, ry + 100, ModSettings.keystrokesEnabled);
            drawRow(matrices, ModSettings.t("Инвентарь", "Inventory HUD"), rx, ry + 125, ModSettings.inventoryHudEnabled);
            drawRow(matrices, ModSettings.t("Кастомный прицел", "Custom Crosshair"), rx, ry + 150, ModSettings.customCrosshairEnabled);
        }
        else if (category.equals("VISUALS")) {
            drawRow(matrices, "FullBright", rx, ry, ModSettings.fullBrightEnabled);
            drawRow(matrices, ModSettings.t("Трейлы", "Trails"), rx, ry + 25, ModSettings.trailEnabled);
            drawRow(matrices, ModSettings.t("Цвет неба", "Sky Color"), rx, ry + 50, ModSettings.skyColorEnabled);
            drawRow(matrices, ModSettings.t("Визуал. День", "Visual Day"), rx, ry + 75, ModSettings.visualDay);
            drawRow(matrices, ModSettings.t("Откл. Погоду", "No Weather"), rx, ry + 100, ModSettings.noWeatherEnabled);
            drawRow(matrices, ModSettings.t("Низкий Огонь", "Low Fire"), rx, ry + 125, ModSettings.lowFireEnabled);
            drawRow(matrices, ModSettings.t("Хитбоксы F3+B", "Custom Hitbox"), rx, ry + 150, ModSettings.customHitboxEnabled);
            drawRow(matrices, ModSettings.t("Цветная Обводка", "Block Outline"), rx, ry + 175, ModSettings.customBlockOutlineEnabled);
            drawSlider(matrices, ModSettings.t("Цвет", "Color"), rx, ry + 205, 230, ModSettings.clientHue, true);
        }
        else if (category.equals("CLICKER")) {
            drawRow(matrices, ModSettings.t("Автокликер", "AutoClicker"), rx, ry, ModSettings.autoClickerEnabled);
            drawBtn(matrices, ModSettings.t("Кнопка: ", "Button: ") + (ModSettings.autoClickerButton == 0 ? ModSettings.t("ЛКМ", "LMB") : ModSettings.t("ПКМ", "RMB")), rx, ry + 25, 230, 0xFF181818);
            drawSlider(matrices, "CPS: " + ModSettings.autoClickerCps, rx, ry + 65, 230, ModSettings.autoClickerCps / 20.0f, false);
        }
        else if (category.equals("WAYPOINTS")) {
            drawRow(matrices, ModSettings.t("Показ Меток", "Show Waypoints"), rx, ry, ModSettings.showWaypoints);

            this.inputWpName.field_22764 = true;
            this.inputWpX.field_22764 = true;
            this.inputWpY.field_22764 = true;
            this.inputWpZ.field_22764 = true;

            this.inputWpName.field_22760 = rx + 2;
            this.inputWpName.field_22761 = ry + 32;
            this.inputWpX.field_22760 = rx + 2;
            this.inputWpX.field_22761 = ry + 52;
            this.inputWpY.field_22760 = rx + 37;
            this.inputWpY.field_22761 = ry + 52;
            this.inputWpZ.field_22760 = rx + 72;
            this.inputWpZ.field_22761 = ry + 52;

            method_25294(matrices, rx, ry + 28, rx + 104, ry + 44, 0xFF202020);
            method_25294(matrices, rx, ry + 48, rx + 32, ry + 64, 0xFF202020);
            method_25294(matrices, rx + 35, ry + 48, rx + 67, ry + 64, 0xFF202020);
            method_25294(matrices, rx + 70, ry + 48, rx + 102, ry + 64, 0xFF202020);

            if (this.inputWpName.method_1882().isEmpty() && !this.inputWpName.method_25370())
                this.field_22793.method_1729(matrices, ModSettings.t("Название", "Name"), rx + 4, ry + 32, 0x555555);
            if (this.inputWpX.method_1882().isEmpty() && !this.inputWpX.method_25370())
                this.field_22793.method_1729(matrices, "X", rx + 12, ry + 52, 0x555555);
            if (this.inputWpY.method_1882().isEmpty() && !this.inputWpY.method_25370())
                this.field_22793.method_1729(matrices, "Y", rx + 47, ry + 52, 0x555555);
            if (this.inputWpZ.method_1882().isEmpty() && !this.inputWpZ.method_25370())
                this.field_22793.method_1729(matrices, "Z", rx + 82, ry + 52, 0x555555);

            this.inputWpName.method_25394(matrices, (int)adjMx, (int)adjMy, delta);
            this.inputWpX.method_25394(matrices, (int)adjMx, (int)adjMy, delta);
            this.inputWpY.method_25394(matrices, (int)adjMx, (int)adjMy, delta);
            this.inputWpZ.method_25394(matrices, (int)adjMx, (int)adjMy, delta);

            drawBtn(matrices, ModSettings.t("ДОБАВИТЬ", "ADD"), rx + 110, ry + 48, 80, 0xFF155515);

            int by = ry + 75;
            for (int i = 0; i < ModSettings.waypoints.size(); i++) {
                ModSettings.Waypoint wp = ModSettings.waypoints.get(i);
                drawBtn(matrices, "§c[X]", rx, by, 18, 0xFF151515);
                drawBtn(matrices, wp.enabled ? "§a[ON]" : "§c[OFF]", rx + 20, by, 30, 0xFF151515);
                this.field_22793.method_1729(matrices, wp.name + " (" + wp.x + " " + wp.y + " " + wp.z + ")", rx + 55, by + 4, 0xFFFFFF);
                by += 18;
            }
        }
        else if (category.equals("CHAT")) {
            inputChat.field_22764 = true;
            inputChat.field_22760 = rx;
            inputChat.field_22761 = ry;
            inputChat.method_25394(matrices, (int)adjMx, (int)adjMy, delta);
            drawBtn(matrices, listen == 0 ? ModSettings.t("ЖМИ...", "PRESS...") : ModSettings.t("ЗАБИНДИТЬ", "BIND"), rx, ry + 25, 100, 0xFF303030);

            int by = ry + 50;
            for (ModSettings.ChatBind b : ModSettings.chatBinds) {
                String shortCmd = b.command.length() > 20 ? b.command.substring(0, 20) + "..." : b.command;
                drawBtn(matrices, "§c[X] §f" + ModSettings.getEnglishKeyName(b.keyCode) + " §8| §7" + shortCmd, rx, by, 230, 0xFF151515);
                by += 18;
            }
        }

        if (!selected.isEmpty() && category.matches("FUNCS|HUD|CLICKER|WAYPOINTS|VISUALS")) {
            int sx = x + MENU_W + 5;
            int panelHeight = 115;
            if (selected.equals("Custom Crosshair")) panelHeight = 250;
            if (selected.equals("Hit Sound") && ModSettings.hitSoundMode.equals("CUSTOM")) panelHeight = 205;
            if (selected.equals("Custom ViewModel")) panelHeight = 200;
            if (selected.equals("Fast EXP")) panelHeight = 90;

            method_25294(matrices, sx, y, sx + 100, y + panelHeight, 0xEE0A0A0A);

            String bindName = ModSettings.getEnglishKeyName(ModSettings.featureBinds.getOrDefault(selected, -1));
            drawBtn(matrices, listen == 1 ? ModSettings.t("§eЖМИ...", "§ePRESS...") : ModSettings.t("Бинд: ", "Bind: ") + bindName, sx + 5, y + 10, 90, 0xFF202020);

            if (selected.equals("Hit Sound")) {
                drawBtn(matrices, ModSettings.t("Звук: ", "Sound: ") + ModSettings.hitSoundMode, sx + 5, y + 45, 90, 0xFF151515);

                if (ModSettings.hitSoundMode.equals("CUSTOM")) {
                    drawBtn(matrices, ModSettings.t("Открыть папку", "Open Folder"), sx + 5, y + 65, 90, 0xFF303030);
                    this.field_22793.method_1729(matrices, ModSettings.t("Файлы:", "Files:"), sx + 5, y + 85, 0xAAAAAA);

                    int listY = y + 95;
                    method_25294(matrices, sx + 5, listY, sx + 95, listY + 65, 0xFF101010);

                    List<String> sounds = CustomSoundManager.availableSounds;
                    if (!sounds.isEmpty()) {
                        int maxVisible = 5;
                        customSoundScroll = Math.max(0, Math.min(customSoundScroll, sounds.size() - maxVisible));

                        if (sounds.size() > maxVisible) {
                            int barHeight = 65;
                            float scrollPct = (float) customSoundScroll / (sounds.size() - maxVisible);
                            int handleHeight = Math.max(10, barHeight * maxVisible / sounds.size());
                            int handleY = listY + (int) (scrollPct * (barHeight - handleHeight));
                            method_25294(matrices, sx + 93, listY, sx + 95, listY + barHeight, 0xFF050505);
                            method_25294(matrices, sx + 93, handleY, sx + 95, handleY + handleHeight, 0xFF555555);
                        }

                        for (int i = 0; i < maxVisible; i++) {
                            int idx = customSoundScroll + i;
                            if (idx >= sounds.size()) break;
                            String s = sounds.get(idx);
                            boolean isSelected = s.equals(ModSettings.customSoundName);

                            if (isSelected) method_25294(matrices, sx + 5, listY + (i * 13), sx + 93, listY + (i * 13) + 13, 0xFF303030);
                            String disp = s.replace(".wav", "");
                            if(disp.length() > 14) disp = disp.substring(0, 12) + "..";
                            this.field_22793.method_1729(matrices, disp, sx + 8, listY + (i * 13) + 3, isSelected ? 0xFFFFFF : 0xAAAAAA);
                        }
                    } else {
                        this.field_22793.method_1729(matrices, ModSettings.t("Нет .WAV", "No .WAV files"), sx + 8, listY + 5, 0x555555);
                    }
                    this.field_22793.method_1729(matrices, ModSettings.t("Только .WAV!", "Only .WAV!"), sx + 7, y + 165, 0xFF5555);
                    drawBtn(matrices, ModSettings.t("Крит: ", "Crit: ") + (ModSettings.onlyCrit ? "§aON" : "§cOFF"), sx + 5, y + 180, 90, 0xFF151515);
                } else {
                    drawBtn(matrices, ModSettings.t("Крит: ", "Crit: ") + (ModSettings.onlyCrit ? "§aON" : "§cOFF"), sx + 5, y + 65, 90, 0xFF151515);
                }
            }
            else if (selected.equals("Armor/Sword")) {
                drawBtn(matrices, ModSettings.t("Меч: ", "Sword: ") + (ModSettings.showSword ? "§aВКЛ" : "§cСКР"), sx + 5, y + 45, 90, 0xFF151515);
            }
            else if (selected.equals("Potion HUD")) {
                drawBtn(matrices, ModSettings.t("Скрыть стд: ", "Hide Vanilla: ") + (ModSettings.hideVanillaPotions ? "§aON" : "§cOFF"), sx + 5, y + 45, 90, 0xFF151515);
            }
            else if (selected.equals("Anti-Drop")) {
                this.field_22793.method_1729(matrices, ModSettings.t("Слоты:", "Slots:"), sx + 5, y + 35, 0xAAAAAA);
                for (int i = 0; i < 9; i++) {
                    int bx = sx + 5 + (i % 3) * 30; int by = y + 45 + (i / 3) * 20;
                    drawBtn(matrices, (i + 1) + (ModSettings.antiDropSlots[i] ? "§c[X]" : "§a[V]"), bx, by, 28, 0xFF151515);
                }
            }
            else if (selected.equals("Custom Crosshair")) {
                drawBtn(matrices, ModSettings.t("Точка: ", "Dot: ") + (ModSettings.crosshairDot ? "§aON" : "§cOFF"), sx + 5, y + 35, 90, 0xFF151515);
                drawBtn(matrices, ModSettings.t("Обводка: ", "Outline: ") + (ModSettings.crosshairOutline ? "§aON" : "§cOFF"), sx + 5, y + 55, 90, 0xFF151515);

                this.field_22793.method_1729(matrices, ModSettings.t("Длина: ", "Length: ") + String.format("%.1f", ModSettings.crosshairLength), sx + 5, y + 80, 0xFFFFFF);
                drawSlider(matrices, "", sx + 5, y + 95, 90, (ModSettings.crosshairLength - 1f) / 19f, false);

                this.field_22793.method_1729(matrices, ModSettings.t("Толщина: ", "Thick: ") + String.format("%.1f", ModSettings.crosshairThickness), sx + 5, y + 115, 0xFFFFFF);
                drawSlider(matrices, "", sx + 5, y + 130, 90, (ModSettings.crosshairThickness - 1f) / 9f, false);

                this.field_22793.method_1729(matrices, ModSettings.t("Зазор: ", "Gap: ") + String.format("%.1f", ModSettings.crosshairGap), sx + 5, y + 150, 0xFFFFFF);
                drawSlider(matrices, "", sx + 5, y + 165, 90, ModSettings.crosshairGap / 20f, false);

                this.field_22793.method_1729(matrices, ModSettings.t("Превью:", "Preview:"), sx + 5, y + 185, 0xAAAAAA);
                method_25294(matrices, sx + 20, y + 195, sx + 80, y + 245, 0xFF1A1A1A);
                drawCrosshairPreview(matrices, sx + 50, y + 220);
            }
            else if (selected.equals("Custom ViewModel")) {
                this.field_22793.method_1729(matrices, "X: " + String.format("%.2f", ModSettings.viewModelX), sx + 5, y + 40, 0xFFFFFF);
                drawSlider(matrices, "", sx + 5, y + 55, 90, (ModSettings.viewModelX + 2f) / 4f, false);
                this.field_22793.method_1729(matrices, "Y: " + String.format("%.2f", ModSettings.viewModelY), sx + 5, y + 75, 0xFFFFFF);
                drawSlider(matrices, "", sx + 5, y + 90, 90, (ModSettings.viewModelY + 2f) / 4f, false);
                this.field_22793.method_1729(matrices, "Z: " + String.format("%.2f", ModSettings.viewModelZ), sx + 5, y + 110, 0xFFFFFF);
                drawSlider(matrices, "", sx + 5, y + 125, 90, (ModSettings.viewModelZ + 2f) / 4f, false);
                this.field_22793.method_1729(matrices, ModSettings.t("Размер: ", "Scale: ") + String.format("%.2f", ModSettings.viewModelScale), sx + 5, y + 145, 0xFFFFFF);
                drawSlider(matrices, "", sx + 5, y + 160, 90, ModSettings.viewModelScale / 3f, false);
                drawBtn(matrices, ModSettings.t("СБРОСИТЬ", "RESET"), sx + 5, y + 178, 90, 0xFF451010);
            }
            else if (selected.equals("Fast EXP")) {
                this.field_22793.method_1729(matrices, ModSettings.t("Задержка: ", "Delay: ") + ModSettings.fastExpDelay, sx + 5, y + 40, 0xFFFFFF);
                drawSlider(matrices, "", sx + 5, y + 55, 90, ModSettings.fastExpDelay / 4f, false);
            }
        }
        matrices.method_22909();
    }

    @Override
    public boolean method_25402(double mx, double my, int btn) {
        if (System.currentTimeMillis() - startTime < 150 || closing) return false;
        if (editHud) {
            if (mx >= this.field_22789 - 80 && mx <= this.field_22789 - 10 && my >= this.field_22790 - 35 && my <= this.field_22790 - 10) {
                editHud = false; return true;
            }
            for (HudRenderer.Widget w : HudRenderer.widgets) {
                if (mx >= w.x && mx <= w.x + w.width * w.scale && my >= w.y && my <= w.y + w.height * w.scale) {
                    if (btn == 0) { dragging = w; dx = (int)mx - w.x; dy = (int)my - w.y; }
                    else if (btn == 1) { w.enabled = !w.enabled; } return true;
                }
            }
            return true;
        }

        float globalScale = getScale();
        double adjMx = (mx - this.field_22789 / 2.0) / globalScale + 175.0;
        double adjMy = (my - this.field_22790 / 2.0) / globalScale + 140.0;

        int x = 0; int y = 0; int rx = 110; int ry = 20;

        if (!selected.isEmpty() && adjMx >= x + MENU_W + 5 && adjMx <= x + MENU_W + 105) {
            if (adjMy >= y + 10 && adjMy <= y + 26) { listen = 1; return true; }

            if (selected.equals("Hit Sound")) {
                if (adjMy >= y + 45 && adjMy <= y + 60) {
                    if (ModSettings.hitSoundMode.equals("ANVIL")) ModSettings.hitSoundMode = "EXP";
                    else if (ModSettings.hitSoundMode.equals("EXP")) { ModSettings.hitSoundMode = "CUSTOM"; CustomSoundManager.scanSounds(); }
                    else ModSettings.hitSoundMode = "ANVIL";
                }

                if (ModSettings.hitSoundMode.equals("CUSTOM")) {
                    if (adjMy >= y + 65 && adjMy <= y + 80) { CustomSoundManager.openFolder(); }
                    if (adjMy >= y + 95 && adjMy <= y + 160) {
                        List<String> sounds = CustomSoundManager.availableSounds;
                        int maxVisible = 5;
                        for(int i=0; i<maxVisible; i++) {
                            int idx = customSoundScroll + i;
                            if(idx >= sounds.size()) break;
                            if (adjMy >= y + 95 + (i*13) && adjMy <= y + 95 + (i*13) + 13) {
                                ModSettings.customSoundName = sounds.get(idx);
                                break;
                            }
                        }
                    }
                    if (adjMy >= y + 180 && adjMy <= y + 195) { ModSettings.onlyCrit = !ModSettings.onlyCrit; }
                } else {
                    if (adjMy >= y + 65 && adjMy <= y + 80) { ModSettings.onlyCrit = !ModSettings.onlyCrit; }
                }
            }
            else if (selected.equals("Armor/Sword")) { if (adjMy >= y + 45 && adjMy <= y + 60) { ModSettings.showSword = !ModSettings.showSword; } }
            else if (selected.equals("Potion HUD")) { if (adjMy >= y + 45 && adjMy <= y + 60) { ModSettings.hideVanillaPotions = !ModSettings.hideVanillaPotions; } }
            else if (selected.equals("Anti-Drop")) { for (int i = 0; i < 9; i++) { int bx = x + MENU_W + 5 + 5 + (i % 3) * 30; int by = y + 45 + (i / 3) * 20; if (adjMx >= bx && adjMx <= bx + 28 && adjMy >= by && adjMy <= by + 16) ModSettings.antiDropSlots[i] = !ModSettings.antiDropSlots[i]; } }
            else if (selected.equals("Custom Crosshair")) {
                if (adjMy >= y + 35 && adjMy <= y + 51) ModSettings.crosshairDot = !ModSettings.crosshairDot;
                if (adjMy >= y + 55 && adjMy <= y + 71) ModSettings.crosshairOutline = !ModSettings.crosshairOutline;
                if (btn == 0) {
                    float raw = Math.max(0f, Math.min(1f, (float)(adjMx - (x + MENU_W + 10)) / 90f));
                    if (adjMy >= y + 90 && adjMy <= y + 105) ModSettings.crosshairLength = 1f + raw * 19f;
                    if (adjMy >= y + 125 && adjMy <= y + 140) ModSettings.crosshairThickness = 1f + raw * 9f;
                    if (adjMy >= y + 160 && adjMy <= y + 175) ModSettings.crosshairGap = raw * 20f;
                }
            }
            else if (selected.equals("Custom ViewModel")) {
                if (btn == 0) {
                    if (adjMy >= y + 178 && adjMy <= y + 194) { ModSettings.viewModelX = 0; ModSettings.viewModelY = 0; ModSettings.viewModelZ = 0; ModSettings.viewModelScale = 1.0f; return true; }
                    float raw = Math.max(0f, Math.min(1f, (float)(adjMx - (x + MENU_W + 10)) / 90f));
                    if (adjMy >= y + 48 && adjMy <= y + 67) ModSettings.viewModelX = raw * 4f - 2f;
                    if (adjMy >= y + 83 && adjMy <= y + 102) ModSettings.viewModelY = raw * 4f - 2f;
                    if (adjMy >= y + 118 && adjMy <= y + 137) ModSettings.viewModelZ = raw * 4f - 2f;
                    if (adjMy >= y + 153 && adjMy <= y + 172) ModSettings.viewModelScale = raw * 3f;
                }
            }
            else if (selected.equals("Fast EXP")) {
                if (btn == 0) {
                    float raw = Math.max(0f, Math.min(1f, (float)(adjMx - (x + MENU_W + 10)) / 90f));
                    if (adjMy >= y + 50 && adjMy <= y + 65) ModSettings.fastExpDelay = Math.round(raw * 4f);
                }
            }
            return true;
        }

        if (adjMx >= x && adjMx <= x + 100) {
            if (adjMy >= y + 15 && adjMy <= y + 35) { category = "FUNCS"; selected = ""; return true; }
            if (adjMy >= y + 40 && adjMy <= y + 60) { category = "HUD"; selected = ""; return true; }
            if (adjMy >= y + 65 && adjMy <= y + 85) { category = "VISUALS"; selected = ""; return true; }
            if (adjMy >= y + 90 && adjMy <= y + 110) { category = "CLICKER"; selected = ""; return true; }
            if (adjMy >= y + 115 && adjMy <= y + 135) { category = "WAYPOINTS"; selected = ""; return true; }
            if (adjMy >= y + 140 && adjMy <= y + 160) { category = "CHAT"; selected = ""; return true; }
            if (adjMy >= y + MENU_H - 55 && adjMy <= y + MENU_H - 35) ModSettings.featureBinds.clear();
            if (adjMy >= y + MENU_H - 30 && adjMy <= y + MENU_H - 10) { editHud = true; }
            return true;
        }

        if (adjMx >= rx && adjMx <= rx + 240) {
            if (btn == 0) {
                if (category.equals("FUNCS")) {
                    if (adjMy >= ry && adjMy <= ry + 22) ModSettings.hitSoundEnabled = !ModSettings.hitSoundEnabled;
                    if (adjMy >= ry + 25 && adjMy <= ry + 47) ModSettings.toggleSprintEnabled = !ModSettings.toggleSprintEnabled;
                    if (adjMy >= ry + 50 && adjMy <= ry + 72) ModSettings.tntTimerEnabled = !ModSettings.tntTimerEnabled;
                    if (adjMy >= ry + 75 && adjMy <= ry + 97) ModSettings.zoomEnabled = !ModSettings.zoomEnabled;
                    if (adjMy >= ry + 100 && adjMy <= ry + 122) ModSettings.freelookEnabled = !ModSettings.freelookEnabled;
                    if (adjMy >= ry + 125 && adjMy <= ry + 147) ModSettings.antiDropEnabled = !ModSettings.antiDropEnabled;
                    if (adjMy >= ry + 150 && adjMy <= ry + 172) ModSettings.customViewModelEnabled = !ModSettings.customViewModelEnabled;
                    if (adjMy >= ry + 175 && adjMy <= ry + 197) ModSettings.fastExpEnabled = !ModSettings.fastExpEnabled;
                }
                else if (category.equals("HUD")) {
                    if (adjMy >= ry && adjMy <= ry + 22) ModSettings.showFps = !ModSettings.showFps;
                    if (adjMy >= ry + 25 && adjMy <= ry + 47) ModSettings.armorHudEnabled = !ModSettings.armorHudEnabled;
                    if (adjMy >= ry + 50 && adjMy <= ry + 72) ModSettings.potionHudEnabled = !ModSettings.potionHudEnabled;
                    if (adjMy >= ry + 75 && adjMy <= ry + 97) ModSettings.showBindsHud = !ModSettings.showBindsHud;
                    if (adjMy >= ry + 100 && adjMy <= ry + 122) ModSettings.keystrokesEnabled = !ModSettings.keystrokesEnabled;
                    if (adjMy >= ry + 125 && adjMy <= ry + 147) ModSettings.inventoryHudEnabled = !ModSettings.inventoryHudEnabled;
                    if (adjMy >= ry + 150 && adjMy <= ry + 172) ModSettings.customCrosshairEnabled = !ModSettings.customCrosshairEnabled;
                }
                else if (category.equals("VISUALS")) {
                    if (adjMy >= ry && adjMy <= ry + 22) ModSettings.fullBrightEnabled = !ModSettings.fullBrightEnabled;
                    if (adjMy >= ry + 25 && adjMy <= ry + 47) ModSettings.trailEnabled = !ModSettings.trailEnabled;
                    if (adjMy >= ry + 50 && adjMy <= ry + 72) ModSettings.skyColorEnabled = !ModSettings.skyColorEnabled;
                    if (adjMy >= ry + 75 && adjMy <= ry + 97) ModSettings.visualDay = !ModSettings.visualDay;
                    if (adjMy >= ry + 100 && adjMy <= ry + 122) ModSettings.noWeatherEnabled = !ModSettings.noWeatherEnabled;
                    if (adjMy >= ry + 125 && adjMy <= ry + 147) ModSettings.lowFireEnabled = !ModSettings.lowFireEnabled;
                    if (adjMy >= ry + 150 && adjMy <= ry + 172) ModSettings.customHitboxEnabled = !ModSettings.customHitboxEnabled;
                    if (adjMy >= ry + 175 && adjMy <= ry + 197) ModSettings.customBlockOutlineEnabled = !ModSettings.customBlockOutlineEnabled;
                    if (adjMy >= ry + 200 && adjMy <= ry + 220) ModSettings.clientHue = Math.max(0f, Math.min(1f, (float)(adjMx - rx) / 230f));
                }
                else if (category.equals("CLICKER")) {
                    if (adjMy >= ry && adjMy <= ry + 22) ModSettings.autoClickerEnabled = !ModSettings.autoClickerEnabled;
                    if (adjMy >= ry + 25 && adjMy <= ry + 41) ModSettings.autoClickerButton = (ModSettings.autoClickerButton == 0) ? 1 : 0;
                    if (adjMy >= ry + 60 && adjMy <= ry + 80) { float raw = (float)(adjMx - rx) / 230f; ModSettings.autoClickerCps = Math.max(1, Math.min(20, (int)(raw * 20f) + 1)); }
                }
                else if (category.equals("WAYPOINTS")) {
                    if(adjMy >= ry && adjMy <= ry + 22) ModSettings.showWaypoints = !ModSettings.showWaypoints;
                    if(adjMy >= ry + 48 && adjMy <= ry + 64 && adjMx >= rx + 110 && adjMx <= rx + 180) {
                        try {
                            String n = this.inputWpName.method_1882();
                            if(!n.isEmpty()) {
                                int vx = Integer.parseInt(this.inputWpX.method_1882());
                                int vy = Integer.parseInt(this.inputWpY.method_1882());
                                int vz = Integer.parseInt(this.inputWpZ.method_1882());
                                ModSettings.waypoints.add(new ModSettings.Waypoint(n, vx, vy, vz));
                                this.inputWpName.method_1852(""); this.inputWpX.method_1852(""); this.inputWpY.method_1852(""); this.inputWpZ.method_1852("");
                            }
                        } catch(Exception ignored) {}
                    }
                    int by = ry + 75;
                    for(int i=0; i<ModSettings.waypoints.size(); i++) {
                        if (adjMy >= by && adjMy <= by + 16) {
                            if (adjMx >= rx && adjMx <= rx + 18) { ModSettings.waypoints.remove(i); return true; }
                            if (adjMx >= rx + 20 && adjMx <= rx + 50) { ModSettings.waypoints.get(i).enabled = !ModSettings.waypoints.get(i).enabled; return true; }
                        }
                        by += 18;
                    }
                }
            }
            else if (btn == 1) {
                if (category.equals("FUNCS")) {
                    if (adjMy >= ry && adjMy <= ry + 22) selected = "Hit Sound";
                    if (adjMy >= ry + 75 && adjMy <= ry + 97) selected = "Zoom";
                    if (adjMy >= ry + 100 && adjMy <= ry + 122) selected = "Freelook";
                    if (adjMy >= ry + 125 && adjMy <= ry + 147) selected = "Anti-Drop";
                    if (adjMy >= ry + 150 && adjMy <= ry + 172) selected = "Custom ViewModel";
                    if (adjMy >= ry + 175 && adjMy <= ry + 197) selected = "Fast EXP";
                }
                else if (category.equals("HUD")) {
                    if (adjMy >= ry + 25 && adjMy <= ry + 47) selected = "Armor/Sword";
                    if (adjMy >= ry + 50 && adjMy <= ry + 72) selected = "Potion HUD";
                    if (adjMy >= ry + 125 && adjMy <= ry + 147) selected = "Inventory HUD";
                    if (adjMy >= ry + 150 && adjMy <= ry + 172) selected = "Custom Crosshair";
                }
                else if (category.equals("VISUALS")) {
                    if (adjMy >= ry + 150 && adjMy <= ry + 172) selected = "Custom Hitbox";
                    if (adjMy >= ry + 175 && adjMy <= ry + 197) selected = "Block Outline";
                }
                else if (category.equals("CLICKER")) {
                    if (adjMy >= ry && adjMy <= ry + 22) selected = "AutoClicker";
                }
                else if (category.equals("WAYPOINTS")) {
                    if (adjMy >= ry && adjMy <= ry + 22) selected = "Show Waypoints";
                }
            }
            this.inputChat.method_25402(adjMx, adjMy, btn);
            this.inputWpName.method_25402(adjMx, adjMy, btn);
            this.inputWpX.method_25402(adjMx, adjMy, btn);
            this.inputWpY.method_25402(adjMx, adjMy, btn);
            this.inputWpZ.method_25402(adjMx, adjMy, btn);

            if (category.equals("CHAT")) {
                if (adjMy >= ry + 25 && adjMy <= ry + 41) listen = 0;
                int by = ry + 50;
                for (int i = 0; i < ModSettings.chatBinds.size(); i++) {
                    if (adjMx >= rx && adjMx <= rx + 240 && adjMy >= by && adjMy <= by + 16) { ModSettings.chatBinds.remove(i); return true; }
                    by += 18;
                }
            }
            return true;
        }
        return super.method_25402(mx, my, btn);
    }

    @Override
    public boolean method_25404(int k, int s, int m) {
        if (k == 256) { if (editHud) editHud = false; else method_25419(); return true; }
        if (ExampleMod.menuKey != null && ExampleMod.menuKey.method_1417(k, s)) { if (editHud) editHud = false; else method_25419(); return true; }

        if (listen == 0) {
            ModSettings.chatBinds.add(new ModSettings.ChatBind(inputChat.method_1882(), k, class_3675.method_15985(k, s).method_27445().getString().toUpperCase()));
            listen = -1; return true;
        }
        if (listen == 1) {
            if (k == 261) ModSettings.featureBinds.remove(selected);
            else ModSettings.featureBinds.put(selected, k);
            listen = -1; return true;
        }

        if (this.inputChat.method_25370()) return this.inputChat.method_25404(k, s, m);
        if (this.inputWpName.method_25370()) return this.inputWpName.method_25404(k, s, m);
        if (this.inputWpX.method_25370()) return this.inputWpX.method_25404(k, s, m);
        if (this.inputWpY.method_25370()) return this.inputWpY.method_25404(k, s, m);
        if (this.inputWpZ.method_25370()) return this.inputWpZ.method_25404(k, s, m);

        return super.method_25404(k, s, m);
    }

    private void drawTab(class_4587 m, String t, int x, int y, boolean s) {
        this.field_22793.method_1729(m, t, x, y, s ? 0x5555FF : 0x888888);
    }
    private void drawRow(class_4587 m, String t, int x, int y, boolean en) {
        method_25294(m, x, y, x + 230, y + 22, 0xFF181818);
        this.field_22793.method_1729(m, t, x + 8, y + 7, 0xFFFFFF);
        this.field_22793.method_1729(m, en ? ModSettings.t("§aВКЛ", "§aON") : ModSettings.t("§cВЫКЛ", "§cOFF"), x + 195, y + 7, 0xFFFFFF);
    }
    private void drawBtn(class_4587 m, String t, int x, int y, int w, int c) {
        method_25294(m, x, y, x + w, y + 16, c);
        this.field_22793.method_1729(m, t, x + 5, y + 4, 0xFFFFFF);
    }

    private void drawSlider(class_4587 m, String text, int x, int y, int w, float val, boolean isRainbow) {
        if (!text.isEmpty()) this.field_22793.method_1729(m, text, x, y - 10, 0xAAAAAA);
        for (int i = 0; i < w; i++) {
            int col = isRainbow ? (java.awt.Color.HSBtoRGB(((float) i / w), 1.0f, 1.0f) | 0xFF000000) : new java.awt.Color(50 + (int)((float) i / w * 150), 50 + (int)((float) i / w * 150), 50 + (int)((float) i / w * 150)).getRGB();
            method_25294(m, x + i, y, x + i + 1, y + 10, col);
        }
        method_25294(m, x + (int)(val * w) - 1, y - 2, x + (int)(val * w) + 1, y + 12, 0xFFFFFFFF);
    }

    private void drawRectW(class_4587 m, int x, int y, int w, int h, int color) {
        method_25294(m, x, y, x + w, y + h, color);
    }

    private void drawCrosshairPreview(class_4587 matrices, int cx, int cy) {
        int color = java.awt.Color.HSBtoRGB(ModSettings.clientHue, 1f, 1f) | 0xFF000000;
        int outColor = 0xFF000000;

        int gap = Math.round(ModSettings.crosshairGap);
        int len = Math.round(ModSettings.crosshairLength);
        int thick = Math.max(1, Math.round(ModSettings.crosshairThickness));

        int halfThick = thick / 2;
        int centerOffset = (thick % 2 == 0) ? 0 : 1;

        if (ModSettings.crosshairOutline) {
            if (ModSettings.crosshairDot) drawRectW(matrices, cx - halfThick - 1, cy - halfThick - 1, thick + 2, thick + 2, outColor);
            drawRectW(matrices, cx - gap - len - halfThick - 1, cy - halfThick - 1, len + 2, thick + 2, outColor);
            drawRectW(matrices, cx + gap + halfThick + centerOffset - 1, cy - halfThick - 1, len + 2, thick + 2, outColor);
            drawRectW(matrices, cx - halfThick - 1, cy - gap - len - halfThick - 1, thick + 2, len + 2, outColor);
            drawRectW(matrices, cx - halfThick - 1, cy + gap + halfThick + centerOffset - 1, thick + 2, len + 2, outColor);
        }

        if (ModSettings.crosshairDot) drawRectW(matrices, cx - halfThick, cy - halfThick, thick, thick, color);
        drawRectW(matrices, cx - gap - len - halfThick, cy - halfThick, len, thick, color);
        drawRectW(matrices, cx + gap + halfThick + centerOffset, cy - halfThick, len, thick, color);
        drawRectW(matrices, cx - halfThick, cy - gap - len - halfThick, thick, len, color);
        drawRectW(matrices, cx - halfThick, cy + gap + halfThick + centerOffset, thick, len, color);
    }

    private void renderEdit(class_4587 m, int mx, int my) {
        method_25294(m, this.field_22789 - 80, this.field_22790 - 35, this.field_22789 - 10, this.field_22790 - 10, 0xCCFF0000);
        method_25300(m, this.field_22793, ModSettings.t("Выход", "Exit"), this.field_22789 - 45, this.field_22790 - 26, 0xFFFFFF);
        if (dragging != null) { dragging.x = mx - dx; dragging.y = my - dy; }
        for (HudRenderer.Widget w : HudRenderer.widgets) {
            method_25294(m, w.x, w.y, w.x + (int)(w.width * w.scale), w.y + (int)(w.height * w.scale), w.enabled ? 0x6000FF00 : 0x60FF0000);
            this.field_22793.method_1729(m, w.name, w.x, w.y - 10, 0xFFFFFF);
        }
    }

    public boolean method_25401(double mx, double my, double am) {
        if (editHud) {
            for (HudRenderer.Widget w : HudRenderer.widgets) {
                if (mx >= w.x && mx <= w.x + w.width * w.scale && my >= w.y && my <= w.y + w.height * w.scale) {
                    w.scale += (float) am * 0.1f; if (w.scale < 0.3f) w.scale = 0.3f; return true;
                }
            }
        }

        float globalScale = getScale();
        double adjMx = (mx - this.field_22789 / 2.0) / globalScale + 175.0;
        double adjMy = (my - this.field_22790 / 2.0) / globalScale + 140.0;
        int y = 0; int sx = MENU_W + 5;

        if (selected.equals("Hit Sound") && ModSettings.hitSoundMode.equals("CUSTOM")) {
            if (adjMx >= sx + 5 && adjMx <= sx + 95 && adjMy >= y + 95 && adjMy <= y + 160) {
                if (am > 0) customSoundScroll--;
                else if (am < 0) customSoundScroll++;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25400(char c, int m) {
        if (this.inputChat.method_25370()) return this.inputChat.method_25400(c, m);
        if (this.inputWpName.method_25370()) return this.inputWpName.method_25400(c, m);
        if (this.inputWpX.method_25370()) { if (Character.isDigit(c) || c == '-') return this.inputWpX.method_25400(c, m); return false; }
        if (this.inputWpY.method_25370()) { if (Character.isDigit(c) || c == '-') return this.inputWpY.method_25400(c, m); return false; }
        if (this.inputWpZ.method_25370()) { if (Character.isDigit(c) || c == '-') return this.inputWpZ.method_25400(c, m); return false; }
        return super.method_25400(c, m);
    }
    public boolean method_25421() { return false; }

    @Override
    public boolean method_25406(double mx, double my, int b) { dragging = null; return super.method_25406(mx, my, b); }

}
